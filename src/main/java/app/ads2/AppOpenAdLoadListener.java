/*
 * Receives the outcome of an app open ad load. On success it stores the ad in the AppOpenAdLoader,
 * which AppOpenAdShowListener also uses, and passes true to the callback. On failure it passes
 * false and logs the error code.
 */
package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.LoadAdError;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function1<Boolean, Unit> callback;
    public final AppOpenAdLoader manager;

    public AppOpenAdLoadListener(Function1<? super Boolean, Unit> selectionCallback, AppOpenAdLoader appOpenAdLoader) {
        // The cast narrows the wildcard type so the callback can be invoked with a Boolean.
        this.callback = (Function1<Boolean, Unit>) selectionCallback;
        this.manager = appOpenAdLoader;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        // The ad is stored before the callback runs, so the callback can already read it from
        // manager.appOpenAd.
        this.manager.appOpenAd = ad;
        this.callback.invoke(Boolean.TRUE);
        ToastUtils.log("AdMob-AppOpen-load", "onAppOpenAdLoaded");
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError error) {
        this.callback.invoke(Boolean.FALSE);
        ToastUtils.log("AdMob-AppOpen-load", "onAppOpenAdFailedToLoad,errorCode=" + error.getCode());
    }
}
