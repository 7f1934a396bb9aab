/*
 * Sets up the VIP screen: it builds a binding that requires its back button, background and top
 * layout, and styles the status bar. It pads the top layout by the status-bar height so the
 * content starts below the bar. initViews reads getBinding(), so createBinding must have run
 * first, and getBackView hands the back button to BaseActivity.
 */
package com.lormerel.privatespace.secretgallery.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lormerel.privatespace.secretgallery.R;

import util.ImmersionBarHelper;

import com.lormerel.privatespace.secretgallery.databinding.ActivityVipBinding;

public final class VipActivity extends BaseActivity {

    @Override
    public void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        ImmersionBarHelper.setup(this);
        // These settings are applied before init(), which receives the finished configuration.
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        ((ActivityVipBinding) getBinding()).topLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public View getBackView() {
        return ((ActivityVipBinding) getBinding()).backBtn;
    }

    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_vip, null, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        // For example, a missing topLayout leaves id at R.id.topLayout.
        int id = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.bgLayout;
            RelativeLayout bgLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bgLayout);
            if (bgLayout != null) {
                id = R.id.topLayout;
                LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.topLayout);
                if (topLayout != null) {
                    // The root is cast to RelativeLayout, so the layout's top element must be one.
                    return new ActivityVipBinding((RelativeLayout) root, backBtn, bgLayout, topLayout);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
