/*
 * Protobuf-style message holding an int list and three strings, with one shared default instance
 * registered when the class loads. Builders are made from that default. dynamicMethod answers
 * numbered requests from the generic message runtime. The static helpers change a given message in
 * place, and the list is swapped for a mutable copy before its first write.
 */
package app.ads;

import app.convert.SelectorConverter;
import java.util.Objects;

public final class SettingsMessage extends ProtoMessage implements MessageContract {

    private static final SettingsMessage DEFAULT_INSTANCE;
    private static final ValueConverter DEFAULT_PARSER = new SelectorConverter(3);
    /**
     * Presence bits; setTitle sets bit 1.
     */
    private int bitField0;
    private ProtoList items;
    private String title;
    private String description;
    private String url;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ProtoMessage.registerDefault(SettingsMessage.class, settingsMessage);
    }

    /**
     * The strings start empty, and the list starts as the shared IntList.EMPTY, which
     * ensureItemsMutable replaces before it adds anything.
     */
    public SettingsMessage() {
        this.items = IntList.EMPTY;
        this.title = "";
        this.description = "";
        this.url = "";
    }

    /**
     * Appends value to items. An immutable list is first swapped for a mutable copy, so the list
     * this message shared stays unchanged.
     */
    public static void ensureItemsMutable(SettingsMessage settingsMessage, int value) {
        ProtoList list = settingsMessage.items;
        if (!((BaseProtoList) list).isMutable) {
            settingsMessage.items = ProtoMessage.mutableCopy(list);
        }
        ((IntList) settingsMessage.items).addInt(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Requests are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new message, 5 a
        // new builder and 6 the default instance; 2 and any other number give null.
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsItemVerifier.INSTANCE, "", "", ""});
        }
        if (step == 3) {
            return new SettingsMessage();
        }
        if (step == 4) {
            return new SettingsMessageBuilder(null);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTitle(SettingsMessage settingsMessage, String title) {
        // A null title throws NullPointerException before any field changes.
        Objects.requireNonNull(title);
        // Marks title as set; for example, bitField0 of 0 becomes 1 and any other bits stay as
        // they were.
        settingsMessage.bitField0 |= 1;
        settingsMessage.title = title;
    }

}
