/*
 * Builder for ConfigMessage6 that starts from the message's default instance.
 */
package ads.core;

public final class ConfigBuilder12 extends MessageBuilderBase<ConfigMessage6, ConfigBuilder12> {
    public ConfigBuilder12() {
        super(ConfigMessage6.getDefaultInstance());
    }
}
