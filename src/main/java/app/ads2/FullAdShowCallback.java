/*
 * Logs each stage of an interstitial's full-screen display under one tag and changes no state.
 * Unlike AppOpenAdShowListener, it runs no action and clears no stored ad.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

public final class FullAdShowCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        ToastUtils.log("AdMob-FullAd-show", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Only the event name is logged, not the AdError details.
        ToastUtils.log("AdMob-FullAd-show", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ToastUtils.log("AdMob-FullAd-show", "onAdShowedFullScreenContent");
    }

    @Override
    public void onAdImpression() {
        ToastUtils.log("AdMob-FullAd-show", "onAdImpression");
    }
}
