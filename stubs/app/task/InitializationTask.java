/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

/** Runs the initialization on a background executor (kind 0 and 1 differ only in the executor). */
public final class InitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
