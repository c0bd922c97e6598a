/*
 * Builder for ConfigProviderMessage that starts from the message's default instance.
 */
package ads.core;

public final class ConfigProviderFactory extends MessageBuilderBase<ConfigProviderMessage, ConfigProviderFactory> {
    public ConfigProviderFactory() {
        super(ConfigProviderMessage.getDefaultInstance());
    }

    /**
     * Starts from the same default-instance state as the no-argument constructor.
     */
    public ConfigProviderFactory(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 extensionRegistry) {
        super(ConfigProviderMessage.getDefaultInstance());
    }
}
