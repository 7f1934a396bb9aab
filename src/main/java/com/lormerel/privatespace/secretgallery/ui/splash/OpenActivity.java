/*
 * Runs the splash screen: it styles the system bars, tries to show an app-open ad, then moves on
 * to the lock screen or home and finishes itself. initViews checks the loader kept on
 * MyApplication for a cached ad; if there is none, it starts a load whose listener receives
 * ResultHandler. ResultHandler either shows the ad with OnAdShowCallback attached or navigates
 * straight away when no ad is available. Each failure path shown here ends in navigateToNext, and
 * the back key is swallowed so the user stays on this screen until then.
 */
package com.lormerel.privatespace.secretgallery.ui.splash;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.gms.ads.AdRequest;
import com.lormerel.privatespace.secretgallery.MyApplication;
import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.ui.LockActivity;
import com.lormerel.privatespace.secretgallery.ui.home.HomeActivity;

import app.ads2.AppOpenAdLoadListener;
import app.ads2.AppOpenAdLoader;
import app.ads2.AppOpenAdShowListener;

import util.ImmersionBarHelper;
import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

import app.export.LockStateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.Random;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.lormerel.privatespace.secretgallery.databinding.ActivityOpenBinding;

public final class OpenActivity extends BaseActivity {
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_open, null, false);
        Objects.requireNonNull(root, "rootView");
        // The root must be a RelativeLayout; this binding holds no child views.
        return new ActivityOpenBinding((RelativeLayout) root);
    }

    // Opens the lock screen unless no lock is active and the stored password is empty.
    public static final void navigateToNext(OpenActivity openActivity) {
        // Trace: isFirstOpenApp() true gives LockActivity; false with an empty stored password
        // gives HomeActivity; false with any non-empty password gives LockActivity.
        openActivity.startActivity(LockStateChecker.INSTANCE.isFirstOpenApp() ? new Intent(openActivity, LockActivity.class) : (MyDatabase.Companion.getInstance().getConfigDao().getConfig().password.length() == 0 ? 1 : 0) != 0 ? new Intent(openActivity, HomeActivity.class) : new Intent(openActivity, LockActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        openActivity.finish();
    }

    @Override // base.BaseActivity
    public void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        ImmersionBarHelper.setup(this);
        immersionBar.init();
        // The loader is read from a static delegated property on MyApplication. ResultHandler
        // reads it again when called instead of capturing this local.
        AppOpenAdLoader adLoader = MyApplication.openAppAd.getValue(MyApplication.Companion, MyApplication.Companion.properties[1]);
        // ResultHandler receives a Boolean: true means an ad is available to show, and false means
        // skip straight to navigation.
        final class ResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object loaded) {
                // The argument must be a non-null Boolean; otherwise the cast or the unboxing
                // throws before any navigation happens.
                if (((Boolean) loaded).booleanValue()) {
                    AppOpenAdLoader adLoader = MyApplication.openAppAd.getValue(MyApplication.Companion, MyApplication.Companion.properties[1]);
                    OpenActivity activity = OpenActivity.this;
                    OnAdShowCallback onAdShowCallback = new OnAdShowCallback(activity);
                    try {
                        // With no cached ad there is nothing to show, so the callback navigates at
                        // once instead of leaving the splash on screen.
                        if (adLoader.appOpenAd == null) {
                            ToastUtils.log("AdMob-AppOpen-show", "ad is null");
                            onAdShowCallback.invoke();
                        } else {
                            ToastUtils.log("AdMob-AppOpen-show", "start show");
                            AppOpenAd appOpenAd = adLoader.appOpenAd;
                            if (appOpenAd != null) {
                                // The listener is attached before show() so that it receives the
                                // full-screen callbacks, along with OnAdShowCallback and the
                                // loader.
                                appOpenAd.setFullScreenContentCallback(new AppOpenAdShowListener(onAdShowCallback, adLoader));
                                appOpenAd.show(activity);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception while showing still navigates, so a failing show does not
                        // keep the user on the splash.
                        onAdShowCallback.invoke();
                        ToastUtils.log("AdMob-AppOpen-show", "catch->" + e.getMessage());
                    }
                } else {
                    OpenActivity.navigateToNext(OpenActivity.this);
                }
                return Unit.INSTANCE;
            }

            public ResultHandler() {
                super(1);
            }
        }
        final ResultHandler resultHandler = new ResultHandler();
        try {
            // A cached ad skips loading and goes straight to ResultHandler with true.
            if (adLoader.appOpenAd != null) {
                ToastUtils.log("AdMob-AppOpen-load", "ad is not null");
                resultHandler.invoke(Boolean.TRUE);
                return;
            }
            ToastUtils.log("AdMob-AppOpen-load", "start load ad");
            // nextInt(length) picks an index from 0 to length - 1, for example 0, 1 or 2 for three
            // unit ids. An empty array makes nextInt throw IllegalArgumentException, which the
            // catch below turns into navigation.
            AppOpenAd.load(adLoader.application, adLoader.adUnitIds[new Random().nextInt(adLoader.adUnitIds.length)], new AdRequest.Builder().build(), 1, new AppOpenAdLoadListener(resultHandler, adLoader));
        } catch (Exception e) {
            e.printStackTrace();
            // A load that cannot even start is reported as false, which navigates immediately.
            resultHandler.invoke(Boolean.FALSE);
            ToastUtils.log("AdMob-AppOpen-load", "catch->" + e.getMessage());
        }
    }

    // The back key is ignored on the splash screen.
    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Keys other than Back keep the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
