// Stand-in for an obfuscated class of the ads SDK: an ad loader (banner or interstitial) made from the
// app context, the executor it calls listeners on, the root graph, the app-event listeners, the
// listeners (〇o0〇o0) told of the load's outcome, failures included, and the request parameters.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.core.AdListenerBridge;
import ads.core.AppEventBridge;
import ads.core.RequestBuilder5;

public class Ou30078oOu3007O_2 {
    public AdListenerBridge 〇o0〇o0;
    public Context context;
    public Executor executor;
    public oOo8O_2 graph;
    public AppEventBridge appEvents;
    public RequestBuilder5 requestBuilder;

    public Ou30078oOu3007O_2() {
    }

    public Ou30078oOu3007O_2(Context context, Executor executor, oOo8O_2 graph, AppEventBridge appEvents,
            AdListenerBridge listeners, RequestBuilder5 requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.graph = graph;
        this.appEvents = appEvents;
        this.〇o0〇o0 = listeners;
        this.requestBuilder = requestBuilder;
    }
}
