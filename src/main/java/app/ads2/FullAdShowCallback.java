package app.ads2;

import mobileads.FullScreenCallback;
import mobileads.ShowError;

import utils.ToastUtils;

/**
 * Only logs full-screen events. Showing, failing or dismissing an interstitial changes no state
 * here.
 */
public final class FullAdShowCallback extends FullScreenCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        ToastUtils.log("AdMob-FullAd-show", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(ShowError error) {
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
