/*
 * Builder for ConfigMessage that starts from its default instance.
 */
package app.flags;

public final class ConfigMessageBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

}
