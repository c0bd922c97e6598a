/*
 * Each builder starts from ConfigMessage15's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage15} messages. The argument is not used. */
public final class ConfigMessage15Builder extends MessageBuilderBase<ConfigMessage15, ConfigMessage15Builder> {
    public ConfigMessage15Builder(int unused) {
        super(ConfigMessage15.getDefaultInstance());
    }
}
