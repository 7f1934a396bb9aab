/*
 * Registers the AEAD wrapper: it reports AeadPrimitive as both the primitive class and the key
 * class, and wraps a key set in a WrappedAead.
 */
package app.ads;

import java.util.logging.Logger;

public final class PrimitiveRegistrar implements WrapperFactory {
    static {
        Logger.getLogger(PrimitiveRegistrar.class.getName());
    }

    @Override
    public final Class getPrimitiveClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Object createPrimitive(ItemSet itemSet) {
        // Makes a new wrapper on each call and passes the item set in unchanged.
        return new WrappedAead(itemSet);
    }

    @Override
    public final Class getKeyClass() {
        return AeadPrimitive.class;
    }
}
