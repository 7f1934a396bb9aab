package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only the root and image are kept; the text view argument is accepted and dropped.
 */
public final class PickerItemBinding implements o1.a_2 {
   public final ImageView image;
   public final LinearLayout root;

   public PickerItemBinding(LinearLayout root, ImageView image, TextView text) {
      this.root = root;
      this.image = image;
   }

   @Override
   public View b() {
      // Returns the root row so callers can attach or recycle it.
      return this.root;
   }
}
