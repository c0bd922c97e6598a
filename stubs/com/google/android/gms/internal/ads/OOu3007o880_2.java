// Stand-in for an obfuscated class of the ads SDK (not available): the cache of preloaded ad requests
// of one ad format. O8〇oO8〇88 is the loader of the requests no preloaded ad serves, 〇o0〇o0 the task
// that looks up a preloaded ad for a request, 〇O8 the format's preload queue, OoO08o the format's name
// and Oo0 the executor; 〇oO is the policy of the last load run. Preloading needs the SDK's preloader,
// which this stand-in has not, so no request finds a preloaded ad: each one is loaded by the loader.
package com.google.android.gms.internal.ads;

import ads.core.ComponentProvider;
import ads.core.ExecutableFuture;
import ads.core.ServiceBundle;

import java.util.concurrent.Executor;

public class OOu3007o880_2<SourceT, AdT> implements ServiceBundle<SourceT, AdT> {
    public final Object O8〇oO8〇88;
    public final Object 〇o0〇o0;
    public final Object 〇8〇0;
    public final Object OoO08o;
    public final Executor Oo0;
    public final Ou300700_2<Object> 〇O8;
    public Object 〇oO;

    public OOu3007o880_2(Object loader, Object preloadTask, Object queue, Object name, Executor executor) {
        this.O8〇oO8〇88 = loader;
        this.〇o0〇o0 = preloadTask;
        this.〇8〇0 = queue;
        this.OoO08o = name;
        this.Oo0 = executor;
        this.〇O8 = queue instanceof Ou300700_2 ? (Ou300700_2<Object>) queue : new Ou300700_2<>();
    }

    /** Loads the request through the loader and keeps {@code previous} as the last policy. */
    @Override
    public ExecutableFuture apply(oOO8oOou3007_2 params, ComponentProvider componentProvider, Object previous) {
        ExecutableFuture result = ((ServiceBundle) O8〇oO8〇88).apply(params, componentProvider, previous);
        〇oO = previous;
        return result;
    }

    /** Finishes a request with the load that was preloaded for it. */
    public ExecutableFuture 〇Ooo(Object load, oOO8oOou3007_2 params) {
        Ou3007O8_2<Object> result = new Ou3007O8_2<>();
        result.O〇80Oo0O(load);
        return result;
    }

    @Override
    public Object getValue() {
        return ((ServiceBundle) O8〇oO8〇88).getValue();
    }
}
