/* Ad service stand-in (play-services-ads is not served; an ad service is not rebuilt): no network,
 * loads answer later on the main looper with a blank ad, or with a failure a test asked for. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Where every load of the stand-in is answered. */
public final class AdLoads {
    private static boolean failNext;

    private AdLoads() {}

    /** Makes the next load answer with a failure (code 3, no fill). */
    public static void failNextLoad() {
        failNext = true;
    }

    /** Posts the answer to the main looper: onLoaded on success, onFailed with the error otherwise. */
    public static void answer(Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        final boolean fail = failNext;
        failNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFailed.accept(new LoadAdError(3, "No fill."));
            } else {
                onLoaded.run();
            }
        });
    }

}
