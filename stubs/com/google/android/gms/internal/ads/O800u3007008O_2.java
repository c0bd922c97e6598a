// Stand-in for an obfuscated class of the ads SDK: the per-app loader of the shared JavaScript
// engine. It keeps one engine holder (O8〇oO8〇88) set up with the app context, the ad config and
// the configured script URL.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class O800u3007008O_2 {
    public final O8Ou3007_2 O8〇oO8〇88 = new O8Ou3007_2();

    public O800u3007008O_2(Context context, Object config, String scriptUrl) {
        O8〇oO8〇88.〇Ooo = context;
        O8〇oO8〇88.〇o0〇o0 = config;
        O8〇oO8〇88.〇O8 = scriptUrl;
    }
}
