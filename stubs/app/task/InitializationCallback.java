/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

/** The initialization listener: completes the manager's waiting listeners. */
public final class InitializationCallback implements Runnable {
    private final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.complete();
    }
}
