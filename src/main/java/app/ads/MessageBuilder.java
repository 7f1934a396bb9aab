/*
 * Builds an EncodedMessage from its default instance, setting its headers, requests, responses and
 * tokens from ByteData values. Every setter runs the same guard on the inherited built flag before
 * writing through a static EncodedMessage setter. It then returns this so calls can be chained.
 */
package app.ads;

import marker.BuilderToken;

public final class MessageBuilder extends MessageBuilderBase implements MessageAccessor {
    public MessageBuilder() {
        super(EncodedMessage.defaultInstance());
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public MessageBuilder(BuilderToken token) {
        super(EncodedMessage.defaultInstance());
    }

    public final MessageBuilder addHeaders(ByteData message) {
        // A built message is copied before it is changed.
        if (this.built) {
            ensureMutable();
            // The flag is cleared only after ensureMutable returns, so if that call throws, the
            // builder still reports built.
            this.built = false;
        }
        EncodedMessage.setHeaders((EncodedMessage) this.instance, message);
        return this;
    }

    public final MessageBuilder addRequests(ByteData message) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        EncodedMessage.setRequests((EncodedMessage) this.instance, message);
        return this;
    }

    public final MessageBuilder addResponses(ByteData message) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        EncodedMessage.setResponses((EncodedMessage) this.instance, message);
        return this;
    }

    public final MessageBuilder addTokens(ByteData message) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        EncodedMessage.setTokens((EncodedMessage) this.instance, message);
        return this;
    }
}
