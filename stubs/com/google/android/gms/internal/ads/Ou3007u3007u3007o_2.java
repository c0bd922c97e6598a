// Stand-in for an obfuscated class of the ads SDK: the network helper kept in
// ads.webview.SignalServices (callers add what they use of it). It keeps the application context the
// SDK was started with (null until setContext is called).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ou3007u3007u3007o_2 {
    private volatile Context context;

    public Ou3007u3007u3007o_2() {
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
