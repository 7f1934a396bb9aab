package app.picker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Field references for one inflated layout that combines a floating action button, a list and two
 * images.
 */
public final class PickerFabBinding implements androidx.viewbinding.ViewBinding {
   public final FloatingActionButton fab;
   public final ImageView icon;
   public final RecyclerView recyclerView;
   public final LinearLayout root;
   public final ImageView thumbnail;

   public PickerFabBinding(LinearLayout root, FloatingActionButton fab, RecyclerView recyclerView, ImageView thumbnail, ImageView icon) {
      this.root = root;
      this.fab = fab;
      this.recyclerView = recyclerView;
      this.thumbnail = thumbnail;
      this.icon = icon;
   }

   @Override
   public View getRoot() {
      // The root is the view to attach; the other fields are its descendants.
      return this.root;
   }
}
