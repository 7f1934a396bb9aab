/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

/** Two boolean switches for background initialization, both off. */
public final class bo {
    public static final bo a = new bo();
    public static final bo b = new bo();

    public Object i() {
        return Boolean.FALSE;
    }
}
