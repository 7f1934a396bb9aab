/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

/** Two boolean switches for background initialization, both off. */
public final class InitSwitches {
    public static final InitSwitches ON_BACKGROUND_THREAD = new InitSwitches();
    public static final InitSwitches ON_SECOND_EXECUTOR = new InitSwitches();

    public Object get() {
        return Boolean.FALSE;
    }
}
