/*
 * Async step that turns an AdRequestHolder into the next future of a load chain. For a non-null
 * holder, a fresh TaskRunner is built from cacheKey's fields and the holder's config. If the
 * holder has a loader, the runner is queued and requestCache.〇Ooo's result is returned. Otherwise
 * a future is taken from the shared queue if one is available; failing that, the runner is queued
 * and responseSource is rebuilt around the holder's request. A null holder, or a holder with no
 * available future, ends on the generic call at the bottom, which records policy in
 * requestCache.〇oO.
 */
package ads.core;

import java.util.Objects;

public final class FutureChainFactory implements AsyncFunction {
    public final com.google.android.gms.internal.ads.OOu3007o880_2 requestCache;
    public final com.google.android.gms.internal.ads.oOO8oOou3007_2 responseSource;
    public final TaskRunner cacheKey;
    public final ComponentProvider requestMeta;
    public final AdSource policy;

    public FutureChainFactory(com.google.android.gms.internal.ads.OOu3007o880_2 requestCache, com.google.android.gms.internal.ads.oOO8oOou3007_2 responseSource, TaskRunner cacheKey, ComponentProvider requestMeta, AdSource policy) {
        this.requestCache = requestCache;
        this.responseSource = responseSource;
        this.cacheKey = cacheKey;
        this.requestMeta = requestMeta;
        this.policy = policy;
    }

    @Override // ads.core.AsyncFunction
    public final ExecutableFuture apply(Object obj) {
        // Fields are copied into locals so that responseSource can be replaced below without
        // changing the field.
        com.google.android.gms.internal.ads.OOu3007o880_2 requestCache = this.requestCache;
        com.google.android.gms.internal.ads.oOO8oOou3007_2 responseSource = this.responseSource;
        TaskRunner cacheKey = this.cacheKey;
        ComponentProvider requestMeta = this.requestMeta;
        AdSource policy = this.policy;
        AdRequestHolder adRequestHolder = (AdRequestHolder) obj;
        // requestCache is checked even for a null holder, because the final step dereferences it.
        Objects.requireNonNull(requestCache);
        if (adRequestHolder != null) {
            EqualityContract equalityContract = adRequestHolder.config;
            // Same request, config, policy, tag, executor and listener as cacheKey, but with the
            // holder's config as the last argument.
            TaskRunner taskRunner = new TaskRunner(cacheKey.request, cacheKey.config, cacheKey.policy, cacheKey.tag, cacheKey.executor, cacheKey.listener, equalityContract);
            if (adRequestHolder.loader != null) {
                // Clears 〇oO on this early return; only the final path sets it to policy.
                requestCache.〇oO = null;
                com.google.android.gms.internal.ads.Ou300700_2 requestQueue = requestCache.〇O8;
                // Every access to the queue in this method happens under the queue's own monitor.
                synchronized (requestQueue) {
                    requestQueue.〇O8.add(taskRunner);
                }
                return requestCache.〇Ooo(adRequestHolder.loader, responseSource);
            }
            com.google.android.gms.internal.ads.Ou300700_2 pendingQueue = requestCache.〇O8;
            ExecutableFuture executableFuture;
            synchronized (pendingQueue) {
                // Sets 〇oO to 2, then asks for a future for this runner unless 〇Ooo() reports
                // true, in which case no future is taken.
                pendingQueue.〇oO = 2;
                if (pendingQueue.〇Ooo()) {
                    executableFuture = null;
                } else {
                    executableFuture = pendingQueue.〇o0〇o0.O8〇oO8〇88(taskRunner);
                }
            }
            if (executableFuture != null) {
                requestCache.〇oO = null;
                // Wraps the found future with an ActionDispatcher bound to requestCache, passing
                // requestCache.Oo0 as the third argument.
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(executableFuture, new ActionDispatcher(requestCache), requestCache.Oo0);
            }
            com.google.android.gms.internal.ads.Ou300700_2 retryQueue = requestCache.〇O8;
            synchronized (retryQueue) {
                retryQueue.〇O8.add(taskRunner);
            }
            // The rebuilt source keeps the old 〇Ooo value but takes the holder's request, so the
            // generic call below uses it.
            responseSource = new com.google.android.gms.internal.ads.oOO8oOou3007_2(responseSource.〇Ooo, adRequestHolder.request);
        }
        // Reached only with a null holder, or when no queued future was found.
        ExecutableFuture resultFuture = ((com.google.android.gms.internal.ads.Ou300708u3007oo_2) requestCache.O8〇oO8〇88).〇Ooo(responseSource, requestMeta, policy);
        requestCache.〇oO = policy;
        return resultFuture;
    }
}
