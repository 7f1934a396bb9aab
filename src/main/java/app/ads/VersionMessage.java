/*
 * Protobuf-style message with an int list and an int field. Its single default instance is
 * registered when the class loads and is served through dynamicMethod and getDefaultInstance.
 */
package app.ads;

public final class VersionMessage extends ProtoMessage implements MessageContract {
    private static final VersionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoList entries;
    private int value;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        ProtoMessage.registerDefault(VersionMessage.class, versionMessage);
    }

    public VersionMessage() {
        // Starts on the shared empty list, while value and the presence bits start at zero.
        this.entries = IntList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Requests are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new message, 5 a
        // builder made with argument 1 and 6 the default instance; any other number gives null.
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VersionEntryVerifier.INSTANCE, ""});
        }
        if (step == 3) {
            return new VersionMessage();
        }
        if (step == 4) {
            return new VersionMessageBuilder(1);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
