/*
 * Binds one of two layouts, told apart by kind. Kind 0 comes from bind, which wraps a LinearLayout
 * and three views found by id. Kind 1 comes from inflate, which builds the picker fragment layout:
 * a FrameLayout with empty text, a circular progress indicator and a RecyclerView. The shared
 * fields hold different view types per kind, and getRoot casts root by kind.
 */
package app.picker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lormerel.privatespace.secretgallery.R;

public final class ImagePickerFragmentBinding implements androidx.viewbinding.ViewBinding {
   public final int kind;
   /**
    * Holds the EditText in kind 0 and the RecyclerView in kind 1.
    */
   public final Object recyclerView;
   public final Object root;
   public final TextView emptyText;
   /**
    * Holds a TextView in kind 0 and the CircularProgressIndicator in kind 1.
    */
   public final Object progressIndicator;

   public ImagePickerFragmentBinding(LinearLayout root, TextView emptyText, EditText recyclerView, TextView progressIndicator) {
      this.kind = 0;
      this.root = root;
      this.emptyText = emptyText;
      this.recyclerView = recyclerView;
      this.progressIndicator = progressIndicator;
   }

   public ImagePickerFragmentBinding(FrameLayout root, TextView emptyText, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
      this.kind = 1;
      this.root = root;
      this.emptyText = emptyText;
      this.progressIndicator = progressIndicator;
      this.recyclerView = recyclerView;
   }

   /** Binds dialog_add_album (kind 0): cancel, the album name and OK, in id order. */
   public static ImagePickerFragmentBinding bind(View view) {
      // The constructor takes (root, emptyText, recyclerView, progressIndicator), so the cancel
      // button lands in emptyText, the name field in recyclerView and the OK button in
      // progressIndicator.
      return new ImagePickerFragmentBinding((LinearLayout) view, view.findViewById(R.id.cancelBtn),
            view.findViewById(R.id.nameEt), view.findViewById(R.id.okBtn));
   }

   public static ImagePickerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false lets parent supply layout params, and the view is added by
      // hand afterwards; parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.imagepicker_fragment, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // id of the child that is looked up next, reported if it is missing
      int missingId = R.id.emptyText;
      TextView emptyText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emptyText);
      if (emptyText != null) {
         missingId = R.id.progressIndicator;
         CircularProgressIndicator progressIndicator = (CircularProgressIndicator)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressIndicator);
         if (progressIndicator != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
               return new ImagePickerFragmentBinding((FrameLayout)view, emptyText, progressIndicator, recyclerView);
            }
         }
      }

      // Reached at the first missing child. For example, with emptyText found but no
      // progressIndicator, missingId names progressIndicator, and a view already attached stays in
      // parent.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      switch (this.kind) {
         case 0:
            return (LinearLayout)this.root;
         default:
            return (FrameLayout)this.root;
      }
   }
}
