/*
 * Holds the three inputs, a module context, a remote config and an options bundle, as final fields
 * set once.
 */
package ads.core;

/** The source of the request-configuration signal: the module's settings, the ad's config and its options. */
public final class ConfigBundleRequest {
    public final ModuleComponents context;
    public final RemoteConfig2 config;
    public final ConfigBundle options;

    public ConfigBundleRequest(ModuleComponents context, RemoteConfig2 config, ConfigBundle options) {
        this.context = context;
        this.config = config;
        this.options = options;
    }
}
