/*
 * Each builder starts from ConfigMessage7's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage7} messages. The argument is not used. */
public final class ConfigMessage7Builder extends MessageBuilderBase<ConfigMessage7, ConfigMessage7Builder> {
    public ConfigMessage7Builder(int unused) {
        super(ConfigMessage7.getDefaultInstance());
    }
}
