/*
 * Gives the album menu dialog typed access to its two menu entries, looked up once by id from the
 * root.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lormerel.privatespace.secretgallery.R;

/** The views of dialog_album_more.xml. */
public final class DialogAlbumMoreBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView albumSettingBtn;
   public final TextView choosePictureBtn;

   /**
    * The root must be a LinearLayout. A missing id leaves its field null.
    */
   private DialogAlbumMoreBinding(View rootView) {
      this.root = (LinearLayout) rootView;
      this.albumSettingBtn = rootView.findViewById(R.id.albumSettingBtn);
      this.choosePictureBtn = rootView.findViewById(R.id.choosePictureBtn);
   }

   /**
    * The caller inflates the layout itself and passes in the root.
    */
   public static DialogAlbumMoreBinding bind(View rootView) {
      return new DialogAlbumMoreBinding(rootView);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
