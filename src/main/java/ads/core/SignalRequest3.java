/*
 * Holds the inputs of one signal request: a scheduler, application and package info, tags, a
 * lazily obtained string future, a request id and a bundle provider. buildBundle runs the provider
 * set over a fresh Bundle on the scheduler, and load simply returns that future. fetchSignals
 * builds its own bundle future, combines it with the string future on the scheduler and chains a
 * TaskCallable that receives this request and that bundle future.
 */
package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class SignalRequest3 {
    public final ScheduledRequestHandler scheduler;
    public final AdConfigParcel timer;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> tags;
    public final PackageInfo packageInfo;
    public final LazyValue<ExecutableFuture<String>> stringFuture;
    public final String requestId;
    public final TaskSetRunner<Bundle> bundleProvider;
    /**
     * A new Bundle is created and runAll is called on each invocation, so every call starts from
     * an empty bundle and runs the providers again.
     */
    public final ExecutableFuture<Bundle> buildBundle() {
        ScheduledRequestHandler worker = scheduler;
        return FutureChains.start(bundleProvider.runAll(new Bundle()), com.google.android.gms.internal.ads.o00OO8O_2.〇O8O00oo〇, worker).createTask();
    }
    /** Loads the request's signal bundle (as {@link #buildBundle()}). */
    public final ExecutableFuture<Bundle> load() {
        return buildBundle();
    }
    /**
     * The same bundle future goes both into createCombined and into the TaskCallable, so the
     * callback holds the very future that was combined.
     */
    public final ExecutableFuture<com.google.android.gms.internal.ads.u3007u30070_2> fetchSignals() {
        ExecutableFuture<Bundle> bundlePromise = buildBundle();
        // stringFuture.get() is called here on every fetchSignals call, not when the request is
        // built.
        return scheduler.createCombined(com.google.android.gms.internal.ads.o00OO8O_2.〇oO00O, bundlePromise, stringFuture.get())
            .then(new TaskCallable(this, bundlePromise))
            .createTask();
    }
    /**
     * tags, stringFuture and bundleProvider arrive as raw types and are stored in the generic
     * fields unchecked.
     */
    public SignalRequest3(ScheduledRequestHandler worker,
                         AdConfigParcel timer,
                         ApplicationInfo appInfo,
                         String packageName,
                         List tags,
                         PackageInfo packageInfo,
                         LazyValue stringFuture,
                         String requestId,
                         TaskSetRunner bundleProvider) {
        this.scheduler = worker;
        this.timer = timer;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.tags = tags;
        this.packageInfo = packageInfo;
        this.stringFuture = stringFuture;
        this.requestId = requestId;
        this.bundleProvider = bundleProvider;
    }
}
