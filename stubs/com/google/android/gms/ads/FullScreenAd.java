/* Ad service stand-in (play-services-ads is not served; an ad service is not rebuilt): no network,
 * loads answer later on the main looper with a blank ad, or with a failure a test asked for. */
package com.google.android.gms.ads;

/** What the blank app-open and interstitial ads share: show() reports shown, then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(android.app.Activity activity) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Dismissed at once; a real ad waits for the user.
        callback.onAdDismissedFullScreenContent();
    }
}
