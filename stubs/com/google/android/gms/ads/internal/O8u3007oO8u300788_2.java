// Stand-in for an obfuscated class of the ads SDK: an ad component's internal service handle,
// built from the application context and the worker (executor) it runs its work on.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class O8u3007oO8u300788_2 {
    public final Context context;
    public final Object executor;

    public O8u3007oO8u300788_2(Context context, Object executor) {
        this.context = context;
        this.executor = executor;
    }
}
