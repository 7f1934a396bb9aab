/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executors. */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondary = Executors.newSingleThreadExecutor();
}
