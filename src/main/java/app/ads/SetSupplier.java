/*
 * On every get, takes the set from a SetFactory provider and wraps it in a new s2_2 object.
 */
package app.ads;

import java.util.Set;

public final class SetSupplier implements ValueFactory {
    public final ValueSource provider;

    public SetSupplier(ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a SetFactory; any other ValueSource throws ClassCastException.
        Set set = ((SetFactory) provider).get();
        return new com.google.android.gms.internal.ads.s2_2(set);
    }
}
