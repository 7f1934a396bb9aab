/*
 * Supplies the settings value string from the RequestContext returned by the provider.
 */
package app.ads;

import java.util.Objects;

public final class ProviderString implements ValueFactory {

    public final ValueSource provider;

    /**
     * The module argument is not stored; only the provider is kept.
     */
    public ProviderString(AdModule module, ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public final String get() {
        String value = ((RequestContext) this.provider.get()).settings.value;
        // A null value throws NullPointerException with this message instead of being handed on.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
