package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Keeps the root, backBtn and topLayout only; the inner bgLayout argument is not stored.
 */
public final class ActivityVipBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout topLayout;
   public final ImageView backBtn;
   public final RelativeLayout root;

   /**
    * Four views in, three kept. bgLayout is dropped, and topLayout comes last though it is
    * declared first.
    */
   public ActivityVipBinding(RelativeLayout root, ImageView backBtn, RelativeLayout bgLayout, LinearLayout topLayout) {
      this.root = root;
      this.backBtn = backBtn;
      this.topLayout = topLayout;
   }

   @Override
   public View getRoot() {
      // Returns the root given to the constructor.
      return this.root;
   }
}
