/*
 * Reads its flags straight from the wrapped RemoteConfig2. getName and isDisabledByDefault return
 * fixed values here, an empty string and false, and subclasses can override them.
 */
package ads.core;

public class AdsStatusBase {

    /**
     * Every flag getter dereferences this field, so it must not be null.
     */
    public final RemoteConfig2 config;

    public AdsStatusBase(RemoteConfig2 config) {
        this.config = config;
    }

    public String getName() {
        return "";
    }

    public boolean isVerbose() {
        return this.config.verbose;
    }

    public boolean isCompressEnabled() {
        return this.config.compress;
    }

    public boolean isEnabled() {
        return this.config.enabled;
    }

    public boolean isEnabledFlagB() {
        return this.config.optionalB;
    }

    public boolean isDisabledByDefault() {
        return false;
    }
}
