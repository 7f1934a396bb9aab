/*
 * Gives the album screen typed access to the views of its layout: the top buttons, the selection
 * bar, the list and the empty-state layout. Each view is looked up once by id when the binding is
 * built, and then read through the public final fields.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormerel.privatespace.secretgallery.R;

/** The views of activity_album.xml. */
public final class ActivityAlbumBinding implements ViewBinding {
   public final LinearLayout root;
   public final ImageView backBtn;
   public final FloatingActionButton addMediaBtn;
   public final TextView moreBtn;
   public final TextView allSelectBtn;
   public final TextView albumDeleteBtn;
   public final TextView albumExportBtn;
   public final TextView albumMoveBtn;
   public final TextView albumRestoreBtn;
   public final RecyclerView recyclerView;
   public final LinearLayout noneImageLayout;
   public final LinearLayout selectModelLayout;
   public final TextView titleTv;

   /**
    * The root must be a LinearLayout, or the cast throws ClassCastException. If the layout has no
    * view with an id, findViewById returns null and that null is stored without any check.
    */
   private ActivityAlbumBinding(View rootView) {
      this.root = (LinearLayout) rootView;
      this.backBtn = rootView.findViewById(R.id.backBtn);
      this.addMediaBtn = rootView.findViewById(R.id.addMediaBtn);
      this.moreBtn = rootView.findViewById(R.id.moreBtn);
      this.allSelectBtn = rootView.findViewById(R.id.allSelectBtn);
      this.albumDeleteBtn = rootView.findViewById(R.id.albumDeleteBtn);
      this.albumExportBtn = rootView.findViewById(R.id.albumExportBtn);
      this.albumMoveBtn = rootView.findViewById(R.id.albumMoveBtn);
      this.albumRestoreBtn = rootView.findViewById(R.id.albumRestoreBtn);
      this.recyclerView = rootView.findViewById(R.id.recyclerView);
      this.noneImageLayout = rootView.findViewById(R.id.noneImageLayout);
      this.selectModelLayout = rootView.findViewById(R.id.selectModelLayout);
      this.titleTv = rootView.findViewById(R.id.titleTv);
   }

   /**
    * Inflates with a null parent and attachToRoot false, so the root has no container until the
    * caller adds it, for example through setContentView.
    */
   public static ActivityAlbumBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_album, null, false));
   }

   /**
    * Binds a view tree that already exists, without inflating it. Each call builds a new binding
    * over the same views.
    */
   public static ActivityAlbumBinding bind(View rootView) {
      return new ActivityAlbumBinding(rootView);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
