/*
 * Handles interstitial load results. A loaded ad is appended to the shared AdConfig.loadedFullAds
 * list and the callback gets true. A failure only reports false.
 */
package app.ads2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

public final class FullAdLoadCallback extends InterstitialAdLoadCallback {
    public final Function1<Boolean, Unit> callback;

    public FullAdLoadCallback(Function1<? super Boolean, Unit> selectionCallback) {
        this.callback = (Function1<Boolean, Unit>) selectionCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is appended before the callback runs, so the callback can find it at the end of
        // the list. Nothing here removes entries.
        AdConfig.loadedFullAds.add(ad);
        this.callback.invoke(Boolean.TRUE);
        ToastUtils.log("AdMob-FullAd-load", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.callback.invoke(Boolean.FALSE);
        ToastUtils.log("AdMob-FullAd-load", "onAdFailedToLoad");
    }
}
