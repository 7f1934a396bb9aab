/*
 * Builder for SignalsData messages. Either constructor starts from the default instance, and the
 * marker argument takes no part.
 */
package app.ads;

public final class SignalsBuilder extends ProtoBuilder implements MessageContract {
    public SignalsBuilder() {
        super(SignalsData.getDefaultInstance());
    }

    public SignalsBuilder(com.google.android.gms.internal.ads.w8_2 marker) {
        super(SignalsData.getDefaultInstance());
    }
}
