/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

import com.google.android.gms.ads.internal.client.c_2;

/** The initialization listener: completes the manager's waiting listeners. */
public final class g2_2 implements Runnable {
    private final c_2 manager;

    public g2_2(c_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.complete();
    }
}
