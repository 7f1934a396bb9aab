/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

import android.content.Context;

/** The flag registry. H7: initialize on a background thread (off in the stand-in). */
public final class zm {
    public static final Flag H7 = new Flag(Boolean.FALSE);

    public static void c(Context context) {}

    public static final class Flag {
        public final Object value;

        Flag(Object value) {
            this.value = value;
        }
    }
}
