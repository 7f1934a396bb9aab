/*
 * Returns a value chosen by type: 0 and 1 give fixed b0_2 constants, and any other value gives a
 * new RegexFilter.
 */
package app.ads;

public final class TypeSupplier implements ValueFactory {
    public final int type;

    public TypeSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                return com.google.android.gms.internal.ads.b0_2.BANNER;
            case 1:
                return com.google.android.gms.internal.ads.b0_2.AD_LOADER;
            default:
                // Creates a fresh filter on every call, unlike the shared constants above.
                return new RegexFilter();
        }
    }
}
