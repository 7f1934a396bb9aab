/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

import android.content.Context;

/** The flag registry. */
public final class AdFlags {
    /** Initialize on a background thread (off in the stand-in). */
    public static final Flag INITIALIZE_IN_BACKGROUND = new Flag(Boolean.FALSE);

    public static void init(Context context) {}

    public static final class Flag {
        public final Object value;

        Flag(Object value) {
            this.value = value;
        }
    }
}
