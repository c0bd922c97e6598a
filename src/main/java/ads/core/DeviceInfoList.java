/*
 * Immutable pair of DeviceSettings and a Reporter, both stored exactly as passed to the
 * constructor.
 */
package ads.core;

// The device settings of an ad request together with the reporter that reports on them.
public final class DeviceInfoList {
    public final DeviceSettings settings;
    public final Reporter reporter;

    public DeviceInfoList(DeviceSettings settings, Reporter reporter) {
        this.settings = settings;
        this.reporter = reporter;
    }
}
