/*
 * Builder whose starting message is the shared ConfigMessage3 default instance.
 */
package app.flags;

public final class DefaultFlags extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultFlags() {
        super(
                ConfigMessage3.getDefaultInstance());
    }
}
