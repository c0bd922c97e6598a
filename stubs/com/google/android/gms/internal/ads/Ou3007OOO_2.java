// Stand-in for an obfuscated class of the ads SDK: a banner ad of the per-ad graph, built from its
// banner config, context, overlay service, view and defaults; it listens to the ad's rendering.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class Ou3007OOO_2 {
    public final Object config;
    public final Context context;
    public final Object overlayService;
    public final View view;
    public final Object defaults;

    public Ou3007OOO_2(Object config, Context context, Object overlayService, View view, Object defaults) {
        this.config = config;
        this.context = context;
        this.overlayService = overlayService;
        this.view = view;
        this.defaults = defaults;
    }
}
