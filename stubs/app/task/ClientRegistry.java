/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.task;

/** The client flags: ClientRegistry.INSTANCE.flags.get(flag) reads a flag's value. */
public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(app.ads.AdFlags.Flag flag) {
            return flag.value;
        }
    }
}
