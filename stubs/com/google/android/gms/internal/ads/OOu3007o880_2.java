// Stand-in for an obfuscated class of the ads SDK (not available): the cache of preloaded ad requests.
// O8〇oO8〇88 is the loader that runs a request chain, 〇O8 the queue of requests waiting for a
// preloaded ad, 〇oO the policy of the last chain run; the other constructor values (the preload task,
// its settings, its size and the executor) are kept as given.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class OOu3007o880_2<T> {
    public final Object O8〇oO8〇88;
    public final Object 〇o0〇o0;
    public final Object 〇8〇0;
    public final Object OoO08o;
    public final Executor Oo0;
    public final Ou300700_2<Object> 〇O8 = new Ou300700_2<>();
    public Object 〇oO;

    public OOu3007o880_2(Object loader, Object preloadTask, Object settings, Object size, Executor executor) {
        this.O8〇oO8〇88 = loader;
        this.〇o0〇o0 = preloadTask;
        this.〇8〇0 = settings;
        this.OoO08o = size;
        this.Oo0 = executor;
    }
}
