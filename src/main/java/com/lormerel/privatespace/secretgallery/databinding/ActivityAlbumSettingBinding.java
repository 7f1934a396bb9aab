/*
 * Binds the album settings screen and keeps its root and back button for the screen's code.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lormerel.privatespace.secretgallery.R;

/**
 * Only the root and backBtn are kept; the titleTv view argument is accepted and dropped.
 */
public final class ActivityAlbumSettingBinding implements ViewBinding {
   public final ImageView backBtn;
   public final LinearLayout root;

   public ActivityAlbumSettingBinding(LinearLayout root, ImageView backBtn, TextView titleTv) {
      this.root = root;
      this.backBtn = backBtn;
   }

   /**
    * Inflates activity_album_setting with no parent and binds the result.
    */
   public static ActivityAlbumSettingBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_album_setting, null, false));
   }

   public static ActivityAlbumSettingBinding bind(View rootView) {
      // titleTv is still looked up by id here, even though the constructor drops it. The root must
      // be a LinearLayout.
      return new ActivityAlbumSettingBinding((LinearLayout) rootView, rootView.findViewById(R.id.backBtn), rootView.findViewById(R.id.titleTv));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
