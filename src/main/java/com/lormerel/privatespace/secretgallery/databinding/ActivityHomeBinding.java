/*
 * Holds the home screen's views: a LinearLayout root, an add-album floating action button, a
 * RecyclerView, and the settings and vip image views. The constructor stores each reference as
 * passed, without null checks, and getRoot returns the root.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHomeBinding implements androidx.viewbinding.ViewBinding {
   public final FloatingActionButton addAlbumBtn;
   public final ImageView vipBtn;
   public final RecyclerView recyclerView;
   public final LinearLayout root;
   public final ImageView settingBtn;

   public ActivityHomeBinding(LinearLayout root, FloatingActionButton addAlbumBtn, RecyclerView recyclerView, ImageView settingBtn, ImageView vipBtn) {
      this.root = root;
      this.addAlbumBtn = addAlbumBtn;
      this.recyclerView = recyclerView;
      this.settingBtn = settingBtn;
      this.vipBtn = vipBtn;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
