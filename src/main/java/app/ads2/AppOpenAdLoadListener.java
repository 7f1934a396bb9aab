package app.ads2;

import appopen.AppOpenAd;

import core.Unit;

import functions.SelectionCallback;

import mobileads.LoadError;

import utils.ToastUtils;

/**
 * Puts a loaded app-open ad on the loader and reports success or failure to the callback.
 */
public final class AppOpenAdLoadListener extends AppOpenAd.LoadCallback {
    public final SelectionCallback<Boolean, Unit> callback;
    public final AppOpenAdLoader manager;

    public AppOpenAdLoadListener(SelectionCallback<? super Boolean, Unit> selectionCallback, AppOpenAdLoader appOpenAdLoader) {
        this.callback = (SelectionCallback<Boolean, Unit>) selectionCallback;
        this.manager = appOpenAdLoader;
    }

    @Override
    public void onAppOpenAdLoaded(Object obj) {
        // Set before the callback, so a caller told true finds the ad on the loader. A failed load
        // leaves any earlier ad untouched.
        this.manager.appOpenAd = (AppOpenAd) obj;
        this.callback.invoke(Boolean.TRUE);
        ToastUtils.log("AdMob-AppOpen-load", "onAppOpenAdLoaded");
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadError error) {
        this.callback.invoke(Boolean.FALSE);
        ToastUtils.log("AdMob-AppOpen-load", "onAppOpenAdFailedToLoad,errorCode=" + error.code);
    }
}
