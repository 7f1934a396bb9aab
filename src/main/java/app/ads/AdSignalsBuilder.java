/*
 * Builder for AdSignalsData messages. Both constructors start from its default instance, and the
 * marker argument takes no part.
 */
package app.ads;

public final class AdSignalsBuilder extends ProtoBuilder implements MessageContract {
    public AdSignalsBuilder() {
        super(AdSignalsData.getDefaultInstance());
    }

    public AdSignalsBuilder(androidx.appcompat.widget.o_2 marker) {
        super(AdSignalsData.getDefaultInstance());
    }
}
