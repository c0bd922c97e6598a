/*
 * Builder whose starting message is the shared DeviceInfo default instance.
 */
package app.flags;

public final class DefaultHolder2 extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultHolder2() {
        super(DeviceInfo.defaultInstance());
    }
}
