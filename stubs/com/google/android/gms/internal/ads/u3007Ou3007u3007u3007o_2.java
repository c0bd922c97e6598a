// Stand-in for an obfuscated class of the ads SDK: the manager of one ad unit's loads through an
// ads.core.AdServiceLoader, made from the root graph, the app context, the ad unit id, the loader,
// the request options and the ad config parcel.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdConfigParcel;
import ads.core.AdServiceLoader;
import ads.core.ProviderOptions;

public class u3007Ou3007u3007u3007o_2 {
    public final oOo8O_2 graph;
    public final Context context;
    public final String adUnitId;
    public final AdServiceLoader loader;
    public final ProviderOptions options;
    public final AdConfigParcel adConfig;

    public u3007Ou3007u3007u3007o_2(oOo8O_2 graph, Context context, String adUnitId, AdServiceLoader loader,
            ProviderOptions options, AdConfigParcel adConfig) {
        this.graph = graph;
        this.context = context;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.options = options;
        this.adConfig = adConfig;
    }
}
