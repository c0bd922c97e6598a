// Stand-in for an obfuscated class of the ads SDK (not available): the loader of ad requests that no
// preloaded ad serves. It builds each request's component from the component provider (the request's
// parameters as its marker), collects the request's signals and requests the ad through the
// component's request controller; the result is the load (component, ad, signals, start time).
package com.google.android.gms.internal.ads;

import ads.core.AdCallbackMarker;
import ads.core.AdLoadResult;
import ads.core.AdRequestController;
import ads.core.AdResponseParams;
import ads.core.AdSource;
import ads.core.ComponentPair;
import ads.core.ComponentProvider;
import ads.core.ExecutableFuture;
import ads.core.RequestHolder;
import ads.core.ServiceBundle;
import ads.core.Transformer;

public class OO80o_2<SourceT, AdT> implements ServiceBundle<SourceT, AdT> {
    /** The component of the last request loaded. */
    public Object 〇Ooo;

    @Override
    public ExecutableFuture apply(oOO8oOou3007_2 params, ComponentProvider componentProvider, Object previous) {
        AdCallbackMarker marker;
        if (params.〇Ooo instanceof AdCallbackMarker) {
            marker = (AdCallbackMarker) params.〇Ooo;
        } else {
            RequestHolder holder = new RequestHolder();
            holder.request = (AdResponseParams) params.〇Ooo;
            marker = holder;
        }
        AdSource source = (AdSource) componentProvider.getComponent(marker).build();
        this.〇Ooo = source;
        long startTime = System.currentTimeMillis();
        AdRequestController controller = source.getLoader();
        ExecutableFuture<ComponentPair> signals = controller.collectSignals();
        ExecutableFuture ad = controller.requestAd(signals);
        return O8oOou3007u3007O_2.O〇〇〇o(ad, (Transformer<Object, Object>) value -> {
            AdLoadResult result = new AdLoadResult();
            result.response = source;
            result.ad = (ads.core.BasePlaybackSession) value;
            result.timer = O8oOou3007u3007O_2.o8o0(signals);
            result.startTime = startTime;
            return result;
        }, Runnable::run);
    }

    @Override
    public Object getValue() {
        return 〇Ooo;
    }
}
