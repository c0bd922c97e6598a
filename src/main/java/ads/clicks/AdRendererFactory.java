/*
 * Supplies the renderer of an ad request by asking each of its ten providers for a value on every
 * call and passing the ten values to the renderer's constructor.
 */
package ads.clicks;

import ads.core.Provider3;
import ads.core.TypedCallback;

/**
 * Builds the renderer of an ad request from ten bindings: its signal source and proxies, its
 * visibility, load and failure emitters, context, config, ad config and settings.
 */
public final class AdRendererFactory implements TypedCallback<com.google.android.gms.internal.ads.u3007OO0_2> {
    public final Provider3[] inputs;
    public final int kind;

    public AdRendererFactory(Provider3 signalSource, Provider3 format, Provider3 mapper, Provider3 visibility,
            Provider3 load, Provider3 failure, Provider3 context, Provider3 config, Provider3 adConfig,
            Provider3 settings, int kind) {
        // The array order is the constructor's parameter order, and get reads it by index, so
        // reordering the parameters here changes what the renderer receives.
        this.inputs = new Provider3[] {signalSource, format, mapper, visibility, load, failure, context, config,
                adConfig, settings};
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.u3007OO0_2 get() {
        Provider3[] p = this.inputs;
        // Providers are asked in index order, 0 through 9; a provider that throws stops the build
        // before any renderer is made.
        return new com.google.android.gms.internal.ads.u3007OO0_2(p[0].get(), p[1].get(), p[2].get(), p[3].get(),
                p[4].get(), p[5].get(), p[6].get(), p[7].get(), p[8].get(), p[9].get());
    }
}
