/*
 * Each builder starts from AdConfig's default instance, so unset fields keep their defaults.
 */
package ads.core;

// Builder of AdConfig messages.
public final class AdConfigBuilder extends MessageBuilderBase<AdConfig, AdConfigBuilder> {
    public AdConfigBuilder(Object unused) {
        super(AdConfig.getDefaultInstance());
    }
}
