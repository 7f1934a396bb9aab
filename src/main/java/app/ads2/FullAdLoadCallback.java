package app.ads2;

import core.Unit;

import functions.SelectionCallback;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import mobileads.LoadError;

import utils.ToastUtils;

/**
 * Reports each interstitial load result to one callback. Successful loads are appended to
 * AdConfig.loadedFullAds.
 */
public final class FullAdLoadCallback extends InterstitialLoadCallback {
    public final SelectionCallback<Boolean, Unit> callback;

    public FullAdLoadCallback(SelectionCallback<? super Boolean, Unit> selectionCallback) {
        this.callback = (SelectionCallback<Boolean, Unit>) selectionCallback;
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        // The ad is queued before the callback fires, so a caller told true can already take it
        // from the list.
        AdConfig.loadedFullAds.add(ad);
        this.callback.invoke(Boolean.TRUE);
        ToastUtils.log("AdMob-FullAd-load", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        this.callback.invoke(Boolean.FALSE);
        ToastUtils.log("AdMob-FullAd-load", "onAdFailedToLoad");
    }
}
