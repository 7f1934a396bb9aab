/*
 * Shows one loaded full-screen ad. showInterstitial picks a context and may first tell show
 * listeners about the attempt. A flag-enabled check on that context can stop the show, and a
 * repeat call reports an error. Otherwise it asks the presenter to show the ad. The
 * NOTIFY_SHOW_LISTENERS flag is read once at construction, and the other ClientRegistry flags are
 * read on every call. isShown is the only mutable state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import app.core.AdServices;
import app.task.ClientRegistry;
import app.task.ComponentEvents;

public final class InterstitialAdController extends AdComponent {

    public final AdPresenter adLoader;

    public final ShowListenerSet signalsBridge;

    public final AdEventListenerSet adListener;

    public final Context context;

    public final ItemSet adRequest;

    public final int adType;

    public final boolean debugMode;

    public final com.google.android.gms.internal.ads.z1_2 adView;

    /**
     * Becomes true only after adLoader.show returns without throwing. Nothing in this class resets
     * it, so every later show call reports error 10.
     */
    public boolean isShown;

    public InterstitialAdController(ComponentEvents events, Context context, com.google.android.gms.internal.ads.z1_2 adView, int adType, ItemSet adRequest, AdPresenter adLoader, ShowListenerSet signalsBridge, AdEventListenerSet adListener) {
        super(events);
        this.isShown = false;
        this.adView = adView;
        this.context = context;
        this.adType = adType;
        this.adRequest = adRequest;
        this.adLoader = adLoader;
        this.signalsBridge = signalsBridge;
        this.adListener = adListener;
        // Read once, so changing the flag afterwards does not affect this controller.
        this.debugMode = ((Boolean) ClientRegistry.INSTANCE.flags.get(AdFlags.NOTIFY_SHOW_LISTENERS)).booleanValue();
    }

    public final void showInterstitial(Activity activity, AdHost wrapper, boolean someFlag) {
        // Falls back to the context given to the constructor when no activity is passed.
        Context targetContext = activity;
        if (activity == null) {
            targetContext = this.context;
        }

        if (this.debugMode) {
            this.signalsBridge.Y(listener -> ((ShowListener) listener).onShowAttempt());
        }

        if (((Boolean) ClientRegistry.INSTANCE.flags.get(AdFlags.CHECK_APP_IN_BACKGROUND)).booleanValue()) {
            AdServices adsInstance = AdServices.INSTANCE;
            com.google.android.gms.ads.internal.util.f_2 adsUtil = adsInstance.util;
            // When this check returns true the ad is not shown. A warning is logged, listeners
            // hear of a policy violation, an event is sent if REPORT_BACKGROUND_SHOW is on, and
            // the method returns before isShown is touched.
            if (com.google.android.gms.ads.internal.util.f_2.c(targetContext)) {
                AdLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.adListener.Y(listener -> ((PolicyViolationListener) listener).onPolicyViolation());
                if (((Boolean) ClientRegistry.INSTANCE.flags.get(AdFlags.REPORT_BACKGROUND_SHOW)).booleanValue()) {
                    new LogEventSender(targetContext.getApplicationContext(), adsInstance.versionInfo.get()).sendEvent(((AdData) events.info.data).id);
                }
                return;
            }
        }

        // A repeat call reports error 10 to the listeners, and the check below then skips the
        // show.
        if (this.isShown) {
            AdLog.warn("App open interstitial ad is already visible.");
            com.google.android.gms.internal.ads.q2_2 adListener = this.adListener;
            app.task.AdError error = AdErrors.create(10, null, null);
            adListener.Y(new ErrorDispatch(error, 0));
        }
        if (!this.isShown) {
            try {
                this.adLoader.show(someFlag, targetContext, this.adListener);
                if (this.debugMode) {
                    this.signalsBridge.Y(listener -> ((ShowListener) listener).onShown());
                }
                // Set only after the show call, so a thrown AdShowException leaves isShown false
                // and a later call may try again.
                this.isShown = true;
            } catch (AdShowException e) {
                // Show failures go to the listener set instead of propagating to the caller.
                this.adListener.onShowError(e);
            }
        }
    }

    @Override
    public final void destroy() {
        // Base cleanup runs first; after that the ad view, if one was given, is destroyed.
        super.destroy();
        com.google.android.gms.internal.ads.z1_2 adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }
}
