/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

import android.util.Log;

/** The SDK's logger. */
public final class AdLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warnWithCause(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
