/*
 * Immutable record of device and network values taken at one construction. Every field is final
 * and assigned once, so a snapshot never changes after it is built.
 */
package ads.core;

/** What {@link DeviceInfo2} read of the device at one time, kept to build the next reading from. */
public final class DeviceInfoSnapshot {
    public final boolean hasWebIntentHandler;
    public final boolean hasStoreIntentHandler;
    public final String networkOperator;
    public final String country;
    public final boolean isLimitedDevice;
    public final boolean isAirplaneModeOn;
    public final boolean isSilentMode;
    public final String language;
    public final String browserPackageInfo;
    public final String appPackageInfo;
    /**
     * Two separate int network codes are kept; the record itself does not relate or check them.
     */
    public final int activeNetworkType;
    public final int networkType;
    /**
     * density is a float and the screen sizes are ints, with no unit or range checks here.
     */
    public final float density;
    public final int screenWidth;
    public final int screenHeight;
    public final String fingerprint;
    public final String device;
    /** The Android API level the snapshot was taken on. */
    public final int platformVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * Takes seventeen values in a fixed order. Several share a type (booleans, Strings, ints), so
     * swapped arguments still compile and the caller must match the parameter order exactly.
     * platformVersion is not a parameter: its initializer reads the running SDK level when the
     * object is built, before this body runs.
     */
    public DeviceInfoSnapshot(boolean hasWebIntentHandler, boolean hasStoreIntentHandler, String networkOperator, String country,
            boolean isLimitedDevice, boolean isAirplaneModeOn, boolean isSilentMode, String language, String browserPackageInfo,
            String appPackageInfo, int activeNetworkType, int networkType, float density, int screenWidth, int screenHeight,
            String fingerprint, String device) {
        this.hasWebIntentHandler = hasWebIntentHandler;
        this.hasStoreIntentHandler = hasStoreIntentHandler;
        this.networkOperator = networkOperator;
        this.country = country;
        this.isLimitedDevice = isLimitedDevice;
        this.isAirplaneModeOn = isAirplaneModeOn;
        this.isSilentMode = isSilentMode;
        this.language = language;
        this.browserPackageInfo = browserPackageInfo;
        this.appPackageInfo = appPackageInfo;
        this.activeNetworkType = activeNetworkType;
        this.networkType = networkType;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.fingerprint = fingerprint;
        this.device = device;
    }
}
