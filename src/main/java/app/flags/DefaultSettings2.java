/*
 * Builder whose starting message is the shared ConfigMessage5 default instance.
 */
package app.flags;

public final class DefaultSettings2 extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultSettings2() {
        super(
                ConfigMessage5.getDefaultInstance());
    }
}
