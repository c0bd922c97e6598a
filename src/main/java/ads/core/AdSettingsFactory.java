/*
 * Each get() asks the reporting provider for its config object and returns that object's 〇O8()
 * result.
 */
package ads.core;

import app.util3.AdSettings;

// Provides the ad settings that the reporting config holds (ConfigProvider3 for callers that hold
// another module than the slot token).
public final class AdSettingsFactory implements TypedCallback<AdSettings> {
    public final Object module;
    public final Provider3<com.google.android.gms.internal.ads.OO0O_2> reportingProvider;

    public AdSettingsFactory(Object module, Provider3<com.google.android.gms.internal.ads.OO0O_2> reportingProvider) {
        this.module = module;
        this.reportingProvider = reportingProvider;
    }

    @Override
    public final AdSettings get() {
        // AdSettings here means app.util3.AdSettings because of the import, which hides the
        // ads.core class of the same name.
        return this.reportingProvider.get().〇O8();
    }
}
