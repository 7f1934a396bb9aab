/*
 * Gives the media preview screen typed access to its root and six child views. bind finds them by
 * id and passes them to the public constructor.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormerel.privatespace.secretgallery.R;

public final class ActivityAlbumPreviewBinding implements ViewBinding {
   public final LinearLayout topLayout;
   public final ImageView backBtn;
   public final RecyclerView recyclerView;
   public final RelativeLayout root;
   public final ImageView deleteBtn;
   public final TextView positionTv;
   public final TextView countTv;

   /**
    * After root, the arguments are in alphabetical order of their names, not in field order.
    * Anyone who calls this constructor by hand must keep that order.
    */
   public ActivityAlbumPreviewBinding(RelativeLayout root, ImageView backBtn, TextView countTv, ImageView deleteBtn, TextView positionTv, RecyclerView recyclerView, LinearLayout topLayout) {
      this.root = root;
      this.backBtn = backBtn;
      this.countTv = countTv;
      this.deleteBtn = deleteBtn;
      this.positionTv = positionTv;
      this.recyclerView = recyclerView;
      this.topLayout = topLayout;
   }

   /**
    * Inflates activity_album_preview with no parent and binds the result.
    */
   public static ActivityAlbumPreviewBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_album_preview, null, false));
   }

   public static ActivityAlbumPreviewBinding bind(View rootView) {
      // The root must be a RelativeLayout. An id that the layout lacks gives a null field here
      // instead of an error.
      return new ActivityAlbumPreviewBinding((RelativeLayout) rootView, rootView.findViewById(R.id.backBtn), rootView.findViewById(R.id.countTv), rootView.findViewById(R.id.deleteBtn), rootView.findViewById(R.id.positionTv), rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.topLayout));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
