/*
 * Each builder starts from ConfigMessage13's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage13} messages. The argument is not used. */
public final class ConfigMessage13Builder extends MessageBuilderBase<ConfigMessage13, ConfigMessage13Builder> {
    public ConfigMessage13Builder(Object unused) {
        super(ConfigMessage13.getDefaultInstance());
    }
}
