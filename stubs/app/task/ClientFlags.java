/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

/** The client flags: ClientFlags.INSTANCE.flags.read(flag) reads a flag's value. */
public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(app.ads.AdFlags.Flag flag) {
            return flag.value;
        }
    }
}
