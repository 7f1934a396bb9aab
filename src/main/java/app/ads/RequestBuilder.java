/*
 * Builder for RequestData messages that starts from the default instance.
 */
package app.ads;

public final class RequestBuilder extends ProtoBuilder implements MessageContract {
    public RequestBuilder() {
        super(RequestData.getDefaultInstance());
    }

    public RequestBuilder(androidx.activity.l_2 marker) {
        super(RequestData.getDefaultInstance());
    }

    public final RequestBuilder clear() {
        // When built is set, copyOnWrite runs and the flag is cleared before RequestData.clear
        // works on the instance.
        if (built) {
            copyOnWrite();
            built = false;
        }
        RequestData.clear((RequestData) instance);
        // Returns itself so that calls can be chained.
        return this;
    }
}
