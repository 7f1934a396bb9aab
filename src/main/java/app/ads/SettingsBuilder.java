/*
 * Builder for SettingsData messages. Both constructors start from its default instance and ignore
 * their argument.
 */
package app.ads;

public final class SettingsBuilder extends ProtoBuilder implements MessageContract {
    public SettingsBuilder() {
        super(SettingsData.getDefaultInstance());
    }

    public SettingsBuilder(androidx.activity.l_2 builder) {
        super(SettingsData.getDefaultInstance());
    }
}
