// Stand-in for an obfuscated class of the ads SDK: the page of a native ad, a listener of the ad's
// events built from the context, the ad's web view, its config and the app's ad config. It keeps
// them for the code that handles the events.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdConfigParcel;
import ads.core.RemoteConfig2;

public class O0u30078_2 {
    public final Context context;
    public final Oo8Ou3007u3007_2 webView;
    public final RemoteConfig2 config;
    public final AdConfigParcel adConfig;

    public O0u30078_2(Context context, Oo8Ou3007u3007_2 webView, RemoteConfig2 config, AdConfigParcel adConfig) {
        this.context = context;
        this.webView = webView;
        this.config = config;
        this.adConfig = adConfig;
    }
}
