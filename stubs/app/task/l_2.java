/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

/** The client flags: l_2.d.c.a(flag) reads a flag's value. */
public final class l_2 {
    public static final l_2 d = new l_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(app.ads.zm.Flag flag) {
            return flag.value;
        }
    }
}
