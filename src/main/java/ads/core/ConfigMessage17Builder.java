/*
 * Each builder starts from ConfigMessage17's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage17} messages. The argument is not used. */
public final class ConfigMessage17Builder extends MessageBuilderBase<ConfigMessage17, ConfigMessage17Builder> {
    public ConfigMessage17Builder(Object unused) {
        super(ConfigMessage17.getDefaultInstance());
    }
}
