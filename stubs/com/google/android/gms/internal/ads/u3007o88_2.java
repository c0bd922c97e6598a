// Stand-in for an obfuscated class of the ads SDK: the manager of a full-screen ad that the H5 ad cache
// (ads.core.AdLoaderWrapper) drives. It keeps the listener it is given, the load requests and show
// calls, and the session of the loaded ad (O〇0O8Oo), which the load callback (ads.core.DelegatingCallback)
// sets and clears.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdListenerBridge;
import ads.core.AdRequest;
import ads.core.AdSizeParcel;
import ads.core.AppEventBridge;

public class u3007o88_2 {
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final Object loader;
    public final AppEventBridge appEvents;
    public final AdListenerBridge listeners;
    /** The loaded ad's session, null while none is loaded. */
    public ou3007ooou3007u3007u3007_2 O〇0O8Oo;
    private Object listener;
    private AdRequest request;
    private Object shownOn;
    private boolean cancelled;

    public u3007o88_2(Context context, AdSizeParcel adSize, String adUnitId, Object loader,
            AppEventBridge appEvents, AdListenerBridge listeners) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.appEvents = appEvents;
        this.listeners = listeners;
    }

    /** Sets the listener told of the ad's events. */
    public synchronized void 〇〇88o8〇〇o(Object listener) {
        this.listener = listener;
    }

    /** Takes a load request. */
    public synchronized void O8〇〇o0(AdRequest request) {
        this.request = request;
        this.cancelled = false;
    }

    /** Gives up the pending load. */
    public synchronized void Oo〇() {
        this.request = null;
        this.cancelled = true;
    }

    /** Shows the loaded ad on the activity that {@code wrapper} holds. */
    public synchronized void 〇0〇oo00(Object wrapper) {
        this.shownOn = wrapper;
    }
}
