/*
 * Gives the prompt dialog typed access to its message text, its cancel and OK buttons, and the
 * divider between the buttons.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lormerel.privatespace.secretgallery.R;

/** The views of dialog_prompt.xml. */
public final class DialogPromptBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView textTv;
   public final TextView cancelBtn;
   /**
    * lineView is typed as plain View, so only View methods can be called on it without a cast.
    */
   public final View lineView;
   public final TextView okBtn;

   private DialogPromptBinding(View rootView) {
      this.root = (LinearLayout) rootView;
      this.textTv = rootView.findViewById(R.id.textTv);
      this.cancelBtn = rootView.findViewById(R.id.cancelBtn);
      this.lineView = rootView.findViewById(R.id.lineView);
      this.okBtn = rootView.findViewById(R.id.okBtn);
   }

   /**
    * There is only bind, so the caller inflates dialog_prompt and passes in its root.
    */
   public static DialogPromptBinding bind(View rootView) {
      return new DialogPromptBinding(rootView);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
