// Stand-in for an obfuscated class of the ads SDK: the factory of signal loaders kept in
// ads.webview.SignalServices (callers add what they use of it). createLoader hands out the loader of
// the shared JavaScript engine for the application context, made once per context with the configured
// script URL.
package com.google.android.gms.internal.ads;

import ads.core.ConfigFlags;
import ads.core.FlagProvider;

import android.content.Context;

public class ou3007u3007oou3007o_2 {
    private final Object lock = new Object();
    private Context loaderContext;
    private O800u3007008O_2 loader;

    public ou3007u3007oou3007o_2() {
    }

    public O800u3007008O_2 createLoader(Context context, Object config) {
        Context applicationContext = context.getApplicationContext();
        Context appContext = applicationContext != null ? applicationContext : context;
        synchronized (lock) {
            if (loader == null || loaderContext != appContext) {
                String scriptUrl = FlagProvider.instance.flagValues.get(ConfigFlags.clientConfiguration);
                loader = new O800u3007008O_2(appContext, config, scriptUrl);
                loaderContext = appContext;
            }
            return loader;
        }
    }

    public O800u3007008O_2 create(Context context, Object config) {
        return createLoader(context, config);
    }
}
