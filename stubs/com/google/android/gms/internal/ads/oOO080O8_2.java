// Stand-in for an obfuscated class of the ads SDK: the base of an ad loader. 〇O8 makes the
// component builder for a request (given by the concrete loader); 〇〇 is the load in flight,
// 〇Ooo the executor for listener calls, 〇O the collector that gets the load's signals,
// 〇o0〇o0 the listeners told of the load's outcome, failures included. The loader keeps the
// context, the root graph (〇O8) it builds request components from, the load steps, options and
// request parameters it was made with; 〇Ooo(delivery, context, dependencies) is the concrete
// loader's part of making a component builder.
package com.google.android.gms.internal.ads;

import ads.core.AdCallbackMarker;
import ads.core.AdConfig3;
import ads.core.DependencyType;
import ads.core.ProviderOptions;
import ads.core.RequestBuilder5;
import ads.core.RequestHolder;
import ads.core.ResponseDelivery;
import ads.core.ServiceBundle;
import android.content.Context;
import ads.core.ComponentBuilder2;
import ads.core.SignalCollector2;
import java.util.concurrent.Executor;

public abstract class oOO080O8_2 {
    public Object 〇〇;
    public Executor 〇Ooo;
    public SignalCollector2 〇O;
    public ads.core.AdListenerBridge 〇o0〇o0;
    /** The component of the load in flight. */
    public final ads.core.CurrentLoad<Object> 〇oO = new ads.core.CurrentLoad<>();

    public Context context;
    public oOo8O_2 〇O8;
    public ServiceBundle services;
    public ProviderOptions options;
    public RequestBuilder5 requestBuilder;

    public oOO080O8_2() {
    }

    public oOO080O8_2(Context context, Executor executor, oOo8O_2 graph, ServiceBundle services,
            ProviderOptions options, RequestBuilder5 requestBuilder) {
        this.context = context;
        this.〇Ooo = executor;
        this.〇O8 = graph;
        this.services = services;
        this.options = options;
        this.requestBuilder = requestBuilder;
    }

    /** The component builder for the request behind {@code marker}: its context holds this loader's context and the request's parameters. */
    public ComponentBuilder2 〇O8(AdCallbackMarker marker) {
        AdConfig3 requestContext = new AdConfig3();
        requestContext.context = context;
        if (marker instanceof RequestHolder) {
            requestContext.config = ((RequestHolder) marker).request;
        }
        return 〇Ooo(new ResponseDelivery(marker), requestContext, new DependencyType(〇o0〇o0, 〇Ooo));
    }

    public abstract ComponentBuilder2 〇Ooo(ResponseDelivery delivery, AdConfig3 requestContext, DependencyType dependency);
}
