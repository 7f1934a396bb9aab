/*
 * Builds the settings screen's view binding, shows a version label and sends taps on its rows
 * through one click listener. The VIP row opens VipActivity, the feedback row opens an email
 * composer, and the share row opens a system share chooser. createBinding must have run before
 * initViews and onClick, since both read their views from getBinding(). The back button is handed
 * to BaseActivity through getBackView.
 */
package com.lormerel.privatespace.secretgallery.ui.home.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.ui.vip.VipActivity;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import com.lormerel.privatespace.secretgallery.databinding.ActivitySettingBinding;

/**
 * The activity is the listener for every row wired in initViews, so onClick tells the rows apart
 * by comparing the clicked view against the bound views.
 */
public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id always holds the view being looked up at that moment, so when a lookup returns null
        // the exception below names that view. For example, if backBtn is found but feedbackBtn is
        // missing, id stays at R.id.feedbackBtn.
        int id = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.feedbackBtn;
            LinearLayout feedbackBtn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.feedbackBtn);
            if (feedbackBtn != null) {
                id = R.id.rateUsBtn;
                LinearLayout rateUsBtn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rateUsBtn);
                if (rateUsBtn != null) {
                    id = R.id.shareFriendBtn;
                    LinearLayout shareFriendBtn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.shareFriendBtn);
                    if (shareFriendBtn != null) {
                        id = R.id.versionTv;
                        TextView versionTv = (TextView) ViewBindings.findChildViewById(root, R.id.versionTv);
                        if (versionTv != null) {
                            id = R.id.vipBtn;
                            TextView vipBtn = (TextView) ViewBindings.findChildViewById(root, R.id.vipBtn);
                            if (vipBtn != null) {
                                // The root is cast to LinearLayout, so the layout's top element
                                // must be one, or this throws ClassCastException.
                                return new ActivitySettingBinding((LinearLayout) root, backBtn, feedbackBtn, rateUsBtn, shareFriendBtn, versionTv, vipBtn);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is missing; the resource name is looked up
        // just to build the error message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint({"SetTextI18n"})
    @Override // base.BaseActivity
    public void initViews() {
        ((ActivitySettingBinding) getBinding()).versionTv.setText(getString(R.string.version) + " 1.0.6");
        ((ActivitySettingBinding) getBinding()).vipBtn.setOnClickListener(this);
        ((ActivitySettingBinding) getBinding()).feedbackBtn.setOnClickListener(this);
        ((ActivitySettingBinding) getBinding()).shareFriendBtn.setOnClickListener(this);
        ((ActivitySettingBinding) getBinding()).rateUsBtn.setOnClickListener(this);
    }

    @Override // base.BaseActivity
    public View getBackView() {
        return ((ActivitySettingBinding) getBinding()).backBtn;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {

        // Views compare by identity, so this matches only the exact bound instance; areEqual also
        // accepts a null v without throwing.
        if (Intrinsics.areEqual(v, ((ActivitySettingBinding) getBinding()).vipBtn)) {

            startActivity(new Intent(this, VipActivity.class));

        } else if (Intrinsics.areEqual(v, ((ActivitySettingBinding) getBinding()).feedbackBtn)) {

            try {
                // SENDTO with a mailto URI limits the matching apps to email clients. The subject
                // joins the app name and the feedback title with a colon.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:feedback@support.example"));
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + ":" + getString(R.string.feedback));
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.feedback_edit_hint));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // and the catch turns it into a failure toast instead of a crash.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(this, getString(R.string.feedback_failed));
            }

        } else if (Intrinsics.areEqual(v, ((ActivitySettingBinding) getBinding()).shareFriendBtn)) {
            try {
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                // The shared text is the localized hint, then a newline, then the store listing
                // for this package.
                intent2.putExtra("android.intent.extra.TEXT", getString(R.string.share_hint) + "\nhttps://play.google.com/store/apps/details?id=com.lormerel.privatespace.secretgallery");
                // Wrapping the intent in a chooser makes the system show an app picker each time
                // instead of using a saved default.
                startActivity(Intent.createChooser(intent2, getString(R.string.setting_share)));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(this, getString(R.string.share_failed));
            }
        } else {
            Intrinsics.areEqual(v, ((ActivitySettingBinding) getBinding()).rateUsBtn);
        }
    }
}
