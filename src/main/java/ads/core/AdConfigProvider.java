/*
 * Fetches the config from its provider and passes it through an SDK call before returning it as an
 * AdsStatusBase.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

// Supplies the parsed ad config of a request (its config and JSON, built by the config provider) for the request's module.
public final class AdConfigProvider implements TypedCallback<AdsStatusBase> {
    public final TaggedDispatcher module;
    public final Provider3<AdConfig2> config;

    public AdConfigProvider(TaggedDispatcher module, Provider3 config) {
        this.module = module;
        this.config = config;
    }

    @Override
    public final AdsStatusBase get() {
        // Asks the provider on every get(); whether that yields a new object depends on the
        // provider.
        AdConfig2 config = this.config.get();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(config);
        return config;
    }
}
