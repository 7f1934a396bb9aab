/*
 * Holds the settings screen's root and six child views. The class has no inflate or bind method,
 * so a caller must find each view itself and pass it to the constructor.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivitySettingBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout shareFriendBtn;
   public final ImageView backBtn;
   public final LinearLayout feedbackBtn;
   public final TextView versionTv;
   public final TextView vipBtn;
   public final LinearLayout rateUsBtn;
   public final LinearLayout root;

   /**
    * After root, the arguments are in alphabetical order of their names, not in field order.
    */
   public ActivitySettingBinding(LinearLayout root, ImageView backBtn, LinearLayout feedbackBtn, LinearLayout rateUsBtn, LinearLayout shareFriendBtn, TextView versionTv, TextView vipBtn) {
      this.root = root;
      this.backBtn = backBtn;
      this.feedbackBtn = feedbackBtn;
      this.rateUsBtn = rateUsBtn;
      this.shareFriendBtn = shareFriendBtn;
      this.versionTv = versionTv;
      this.vipBtn = vipBtn;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
