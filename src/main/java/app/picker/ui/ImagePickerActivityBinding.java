/*
 * Holds the views of an image picker screen, all stored as Object: a content layout, main layout,
 * fragment container, snackbar view and picker toolbar. The only constructor fixes kind at 2, so
 * getRoot takes its default branch and returns the content layout cast to RelativeLayout.
 */
package app.picker.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

public final class ImagePickerActivityBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Chooses the cast in getRoot: 0 and 1 read contentLayout as a LinearLayout, and any other
    * value reads it as a RelativeLayout.
    */
   public final int kind;
   /**
    * Because the fields are typed Object, the cast in getRoot fixes the root's type, so a mismatch
    * fails there with ClassCastException.
    */
   public final Object contentLayout;
   public final Object mainLayout;
   public final Object fragmentContainer;
   public final Object snackBar;
   public final Object toolbar;

   public ImagePickerActivityBinding(RelativeLayout contentLayout, RelativeLayout mainLayout, FragmentContainerView fragmentContainer, SnackBarView snackBar, ImagePickerToolbar toolbar) {
      this.kind = 2;
      this.contentLayout = contentLayout;
      this.mainLayout = mainLayout;
      this.fragmentContainer = fragmentContainer;
      this.snackBar = snackBar;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            LinearLayout root;
            switch (kind) {
               case 0:
                  root = (LinearLayout)this.contentLayout;
                  break;
               default:
                  root = (LinearLayout)this.contentLayout;
                  break;
            }
            return root;
         }
         case 1: {
            LinearLayout root;
            switch (kind) {
               case 0:
                  root = (LinearLayout)this.contentLayout;
                  break;
               default:
                  root = (LinearLayout)this.contentLayout;
                  break;
            }
            return root;
         }
         default:
            return (RelativeLayout)this.contentLayout;
      }
   }
}
