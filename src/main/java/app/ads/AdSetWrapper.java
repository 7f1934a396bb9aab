/*
 * Thin subclass that passes a set straight to the inherited base constructor and adds nothing.
 */
package app.ads;

import java.util.Set;

public final class AdSetWrapper extends com.google.android.gms.internal.ads.q2_2 {
    public AdSetWrapper(Set set) {
        super(set);
    }
}
