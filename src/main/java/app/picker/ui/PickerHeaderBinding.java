package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Keeps the root, image and footer only; the inner layout argument is not stored.
 */
public final class PickerHeaderBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout footer;
   public final ImageView image;
   public final RelativeLayout root;

   public PickerHeaderBinding(RelativeLayout root, ImageView image, RelativeLayout layout, LinearLayout footer) {
      this.root = root;
      this.image = image;
      this.footer = footer;
   }

   @Override
   public View getRoot() {
      // Returns the root given to the constructor.
      return this.root;
   }
}
