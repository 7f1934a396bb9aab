/*
 * Gives the album picker dialog typed access to its title, close button, add button and album
 * list, each looked up once by id.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lormerel.privatespace.secretgallery.R;

/** The views of dialog_album.xml. */
public final class DialogAlbumBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView titleTv;
   public final ImageView closeBtn;
   public final TextView addBtn;
   public final RecyclerView recyclerView;

   /**
    * The root must be a LinearLayout. An id that is not found leaves its field null.
    */
   private DialogAlbumBinding(View rootView) {
      this.root = (LinearLayout) rootView;
      this.titleTv = rootView.findViewById(R.id.titleTv);
      this.closeBtn = rootView.findViewById(R.id.closeBtn);
      this.addBtn = rootView.findViewById(R.id.addBtn);
      this.recyclerView = rootView.findViewById(R.id.recyclerView);
   }

   /**
    * There is only bind, so the caller inflates dialog_album itself and passes in its root.
    */
   public static DialogAlbumBinding bind(View rootView) {
      return new DialogAlbumBinding(rootView);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
