// Stand-in for an obfuscated class of the ads SDK: the renderer of an ad request's ad, built from
// the request's signal source, proxies, emitters, context, config, ad config and settings. It keeps
// them for the code that renders the ad.
package com.google.android.gms.internal.ads;

public class u3007OO0_2 {
    public final Object[] parts;

    public u3007OO0_2(Object signalSource, Object format, Object mapper, Object visibility, Object load,
            Object failure, Object context, Object config, Object adConfig, Object settings) {
        this.parts = new Object[] {signalSource, format, mapper, visibility, load, failure, context, config, adConfig,
                settings};
    }
}
