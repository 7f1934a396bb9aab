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

import app.picker.ui.PickerHeaderBinding;

/**
 * VIP screen with a top bar and a back button.
 */
public final class VipActivity extends BaseActivity {

    @Override
    public void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        ImmersionBarHelper.setup(this);
        // These settings are applied before f(), which receives the finished configuration.
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        ((PickerHeaderBinding) getBinding()).footer.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public View getBackView() {
        ImageView imageView = ((PickerHeaderBinding) getBinding()).image;
        return imageView;
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_vip, null, false);
        // The id tracks the lookup in progress, so the exception names the missing view.
        int id = R.id.backBtn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backBtn);
        if (imageView != null) {
            id = R.id.bgLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bgLayout);
            if (relativeLayout != null) {
                id = R.id.topLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topLayout);
                if (linearLayout != null) {
                    // All three children were found; the root must be a RelativeLayout for this
                    // cast to succeed.
                    return new PickerHeaderBinding((RelativeLayout) inflate, imageView, relativeLayout, linearLayout);
                }
            }
        }
        // This is reached only if a required child view is absent from activity_vip.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
