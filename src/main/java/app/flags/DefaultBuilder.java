/*
 * Message builder whose starting state is the default ConfigMessage4 instance.
 */
package app.flags;

public final class DefaultBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultBuilder() {
        super(ConfigMessage4.getDefaultInstance());
    }
}
