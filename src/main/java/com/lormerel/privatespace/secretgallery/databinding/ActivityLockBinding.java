/*
 * Gives the lock screen typed access to its views: four pwd views, a hint text, a delete button
 * and the RecyclerView that holds the keys. bind finds each view by id and passes it to the
 * constructor, which stores all of them except the inner layout.
 */
package com.lormerel.privatespace.secretgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormerel.privatespace.secretgallery.R;

/**
 * The constructor takes nine views but keeps eight; the inner pwdLayout argument is accepted and not
 * stored.
 */
public final class ActivityLockBinding implements ViewBinding {
   /**
    * pwd1 to pwd4 are typed as plain View, so only View methods can be called on them without a
    * cast.
    */
   public final View pwd3;
   public final View pwd1;
   public final ImageView deletePwdBtn;
   public final TextView hintTv;
   public final View pwd2;
   public final RecyclerView recyclerView;
   public final LinearLayout root;
   public final View pwd4;

   /**
    * After root, the arguments follow alphabetical order. pwdLayout comes between pwd4 and
    * recyclerView, so it must still be passed in that slot.
    */
   public ActivityLockBinding(LinearLayout root, ImageView deletePwdBtn, TextView hintTv, View pwd1, View pwd2, View pwd3, View pwd4, LinearLayout pwdLayout, RecyclerView recyclerView) {
      this.root = root;
      this.deletePwdBtn = deletePwdBtn;
      this.hintTv = hintTv;
      this.pwd1 = pwd1;
      this.pwd2 = pwd2;
      this.pwd3 = pwd3;
      this.pwd4 = pwd4;
      this.recyclerView = recyclerView;
   }

   public static ActivityLockBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_lock, null, false));
   }

   public static ActivityLockBinding bind(View rootView) {
      // The root must be a LinearLayout. Each id that is not found becomes a null field.
      return new ActivityLockBinding((LinearLayout) rootView, rootView.findViewById(R.id.deletePwdBtn), rootView.findViewById(R.id.hintTv), rootView.findViewById(R.id.pwd1), rootView.findViewById(R.id.pwd2), rootView.findViewById(R.id.pwd3), rootView.findViewById(R.id.pwd4), rootView.findViewById(R.id.pwdLayout), rootView.findViewById(R.id.recyclerView));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
