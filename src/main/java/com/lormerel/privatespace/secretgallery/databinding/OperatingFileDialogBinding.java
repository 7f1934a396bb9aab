/*
 * Gives the file progress dialog typed access to its hint, progress bar, count text, error text
 * and OK button, each looked up once by id.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lormerel.privatespace.secretgallery.R;

/** The views of dialog_operating_file.xml. */
public final class OperatingFileDialogBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView hintTv;
   public final ProgressBar progressBar;
   public final TextView textTv;
   public final TextView errorTv;
   public final TextView okBtn;

   /**
    * The root must be a LinearLayout, or the cast throws. A view id that is not found leaves its
    * field null, and nothing checks for that here.
    */
   private OperatingFileDialogBinding(View rootView) {
      this.root = (LinearLayout) rootView;
      this.hintTv = rootView.findViewById(R.id.hintTv);
      this.progressBar = rootView.findViewById(R.id.progressBar);
      this.textTv = rootView.findViewById(R.id.textTv);
      this.errorTv = rootView.findViewById(R.id.errorTv);
      this.okBtn = rootView.findViewById(R.id.okBtn);
   }

   /**
    * The dialog inflates its own layout and passes the root here.
    */
   public static OperatingFileDialogBinding bind(View rootView) {
      return new OperatingFileDialogBinding(rootView);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
