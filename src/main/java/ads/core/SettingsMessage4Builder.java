/*
 * Builder for SettingsMessage4; both constructors start from the message's shared default
 * instance.
 */
package ads.core;

public final class SettingsMessage4Builder extends MessageBuilderBase<SettingsMessage4, SettingsMessage4Builder> {
    public SettingsMessage4Builder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    public SettingsMessage4Builder(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 extensionRegistry) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
