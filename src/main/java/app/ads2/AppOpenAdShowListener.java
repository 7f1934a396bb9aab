/*
 * Follows the full-screen display of an app open ad and logs each event. Dismissal and failure to
 * show both run the onDismiss action, so the caller continues in either case. Only dismissal
 * clears the ad stored in the shared loader.
 */
package app.ads2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

public final class AppOpenAdShowListener extends FullScreenContentCallback {
    public final Function0<Unit> onDismiss;
    public final AppOpenAdLoader manager;

    public AppOpenAdShowListener(Function0<Unit> action, AppOpenAdLoader appOpenAdLoader) {
        this.onDismiss = action;
        this.manager = appOpenAdLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.onDismiss.invoke();
        ToastUtils.log("AdMob-AppOpen-show", "onAdDismissedFullScreenContent");
        // The ad is cleared after the action runs. After a failed show, by contrast, the ad stays
        // in manager.appOpenAd.
        this.manager.appOpenAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The action runs here too, so the caller moves on even when the ad could not be
        // displayed.
        this.onDismiss.invoke();
        ToastUtils.log("AdMob-AppOpen-show", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ToastUtils.log("AdMob-AppOpen-show", "onAdShowedFullScreenContent");
    }

    @Override
    public void onAdImpression() {
        ToastUtils.log("AdMob-AppOpen-show", "onAdImpression");
    }
}
