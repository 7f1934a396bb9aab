/*
 * Holds a single RelativeLayout root and returns it from getRoot; no child views are bound.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class ActivityOpenBinding implements androidx.viewbinding.ViewBinding {
   public final RelativeLayout root;

   public ActivityOpenBinding(RelativeLayout root) {
      this.root = root;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
