/*
 * Exposes a field of the a1_2 source as a String, through both get and getValue.
 */
package app.ads;

public final class StringSupplier implements ValueFactory {
    public final com.google.android.gms.internal.ads.a1_2 source;

    @Override
    public Object get() {
        // The cast throws ClassCastException if the field holds something other than a String.
        return (String) this.source.t;
    }

    public final String getValue() {
        return (String) this.source.t;
    }

    public StringSupplier(com.google.android.gms.internal.ads.a1_2 source) {
        this.source = source;
    }
}
