/*
 * Each builder starts from ConfigMessage14's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage14} messages. The argument is not used. */
public final class ConfigMessage14Builder extends MessageBuilderBase<ConfigMessage14, ConfigMessage14Builder> {
    public ConfigMessage14Builder(Object unused) {
        super(ConfigMessage14.getDefaultInstance());
    }
}
