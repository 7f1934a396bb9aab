package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one inflated layout so callers skip repeated lookups; the constructor takes
 * them in a different order than the fields are declared, so match arguments by type and name.
 */
public final class PickerGridBinding implements o1.a_2 {
   public final LinearLayout container;
   public final ImageView image;
   public final RecyclerView recyclerView;
   public final RelativeLayout root;
   public final ImageView badge;
   public final TextView subtitle;
   public final TextView title;

   public PickerGridBinding(RelativeLayout root, ImageView image, TextView title, ImageView badge, TextView subtitle, RecyclerView recyclerView, LinearLayout container) {
      this.root = root;
      this.image = image;
      this.title = title;
      this.badge = badge;
      this.subtitle = subtitle;
      this.recyclerView = recyclerView;
      this.container = container;
   }

   @Override
   public View b() {
      // The root passed in is the view handed back to whoever attaches this layout.
      return this.root;
   }
}
