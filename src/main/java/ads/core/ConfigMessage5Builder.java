/*
 * Each builder starts from ConfigMessage5's shared default instance, taken from
 * getDefaultInstance().
 */
package ads.core;

/** The builder of {@link ConfigMessage5} messages. The argument is not used. */
public final class ConfigMessage5Builder extends MessageBuilderBase<ConfigMessage5, ConfigMessage5Builder> {
    public ConfigMessage5Builder(int unused) {
        super(ConfigMessage5.getDefaultInstance());
    }
}
