/*
 * Builder for ConfigMessage that starts from its default instance; the second constructor ignores
 * its marker argument.
 */
package ads.core;

public final class ConfigBuilder3 extends MessageBuilderBase<ConfigMessage, ConfigBuilder3> {
    public ConfigBuilder3() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder3(com.google.android.gms.internal.ads.O0u30078u30070_2 marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
