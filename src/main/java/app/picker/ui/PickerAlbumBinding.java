package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor takes nine views but keeps eight; the inner layout argument is accepted and not
 * stored.
 */
public final class PickerAlbumBinding implements o1.a_2 {
   public final View border;
   public final View divider;
   public final ImageView image;
   public final TextView label;
   public final View overlay;
   public final RecyclerView recyclerView;
   public final LinearLayout root;
   public final View shadow;

   public PickerAlbumBinding(LinearLayout root, ImageView image, TextView label, View divider, View overlay, View border, View shadow, LinearLayout layout, RecyclerView recyclerView) {
      this.root = root;
      this.image = image;
      this.label = label;
      this.divider = divider;
      this.overlay = overlay;
      this.border = border;
      this.shadow = shadow;
      this.recyclerView = recyclerView;
   }

   @Override
   public View b() {
      // Callers attach this root, not any of the decorative child views.
      return this.root;
   }
}
