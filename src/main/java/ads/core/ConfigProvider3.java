/*
 * Supplies AdSettings on demand by fetching the object from the held provider and calling 〇O8 on
 * it.
 */
package ads.core;

import app.util3.AdSettings;

public final class ConfigProvider3 implements TypedCallback<AdSettings> {
    public final Provider3<com.google.android.gms.internal.ads.OO0O_2> resourceProvider;

    public ConfigProvider3(SlotToken slotToken, Provider3<com.google.android.gms.internal.ads.OO0O_2> provider2) {
        this.resourceProvider = provider2;
    }

    @Override
    public final AdSettings get() {
        // The provider is queried again on every get(), not once at construction.
        return ((com.google.android.gms.internal.ads.OO0O_2) this.resourceProvider.get()).〇O8();
    }
}
