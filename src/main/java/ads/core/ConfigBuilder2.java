/*
 * Builder for ConfigMessage2 that starts from its default instance; the constructor taking an
 * AdLogger ignores it.
 */
package ads.core;

public final class ConfigBuilder2 extends MessageBuilderBase<ConfigMessage2, ConfigBuilder2> {
    public ConfigBuilder2() {
        super(ConfigMessage2.getDefaultInstance());
    }

    public ConfigBuilder2(AdLogger adLogger) {
        super(ConfigMessage2.getDefaultInstance());
    }
}
