// Stand-in for an obfuscated class of the ads SDK: the initializer of mediation adapters. It holds
// what initialization needs: the app context (〇8〇0), ad config, adapter factory (〇oO00O), adapter
// creator (o8o0), config store, SDK init manager, analytics bridge, remote config store, sensor
// state manager (〇O8O00oo〇) and a context holder (〇o08o).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class o080u30078O0o_2 {
    public final Context 〇8〇0;
    public final Object adConfig;
    public final ads.core.AdapterCreator o8o0;
    public final ads.core.AdapterFactory 〇oO00O;
    public final Object configStore;
    public final Object initManager;
    public final O80_2 analytics;
    public final Object remoteConfigStore;
    public final Object 〇O8O00oo〇;
    public final ads.core.ContextHolder2 〇o08o;

    public o080u30078O0o_2(Context context, Object adConfig, Object adapterFactory, Object adapterCreator, Object configStore, Object initManager, O80_2 analytics, Object remoteConfigStore, Object sensorStateManager, Object contextHolder) {
        this.〇8〇0 = context;
        this.adConfig = adConfig;
        this.〇oO00O = (ads.core.AdapterFactory) adapterFactory;
        this.o8o0 = (ads.core.AdapterCreator) adapterCreator;
        this.configStore = configStore;
        this.initManager = initManager;
        this.analytics = analytics;
        this.remoteConfigStore = remoteConfigStore;
        this.〇O8O00oo〇 = sensorStateManager;
        this.〇o08o = (ads.core.ContextHolder2) contextHolder;
    }
}
