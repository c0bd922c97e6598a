/*
 * A builder whose message starts as the shared SettingsList default instance.
 */
package app.flags;

public final class SettingsListBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public SettingsListBuilder() {
        super(SettingsList.getDefaultInstance());
    }

}
