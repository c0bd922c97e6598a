// Stand-in for an obfuscated class of the ads SDK: an ad component's internal service handle,
// built from the application context and the worker (executor) it runs its work on. It also gates an
// ad's clicks: with no worker attached a click goes ahead (〇Ooo); otherwise the click is held back and
// its URL kept (O8〇oO8〇88) for the worker.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class O8u3007oO8u300788_2 {
    public final Context context;
    public final Object executor;

    public O8u3007oO8u300788_2(Context context, Object executor) {
        this.context = context;
        this.executor = executor;
    }

    /** The URL of the last click held back, null when none was. */
    public String pendingUrl;

    /** Whether a click may go ahead now: yes unless a worker is attached to take it. */
    public boolean 〇Ooo() {
        return executor == null;
    }

    /** Holds back the click on {@code url} for the attached worker. */
    public synchronized void O8〇oO8〇88(String url) {
        pendingUrl = url;
    }
}
