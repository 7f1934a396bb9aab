package app.ads;

import app.callbacks.CodeCallback;
import app.events.AdCallbacks;
import java.util.Set;

/**
 * Passes ad lifecycle callbacks on to a set of listeners given to the inherited base. Each
 * callback is synchronized and hands the inherited Y an action that calls the same method on a
 * listener cast to AdCallbacks.
 */
public final class AdListenerSet extends com.google.android.gms.internal.ads.q2_2 implements AdCallbacks {
    public AdListenerSet(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onAdFailedToLoad(int errorCode) {
        Y(new CodeCallback(errorCode, 4));
    }

    @Override
    public final synchronized void onAdImpression() {
        Y(listener -> ((AdCallbacks) listener).onAdImpression());
    }

    @Override
    public final synchronized void onAdClicked() {
        Y(listener -> ((AdCallbacks) listener).onAdClicked());
    }

    @Override
    public final synchronized void onAdClosed() {
        Y(listener -> ((AdCallbacks) listener).onAdClosed());
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        Y(listener -> ((AdCallbacks) listener).onAdLeftApplication());
    }

    @Override
    public final synchronized void onAdOpened() {
        Y(listener -> ((AdCallbacks) listener).onAdOpened());
    }
}
