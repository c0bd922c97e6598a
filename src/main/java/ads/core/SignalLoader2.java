/*
 * An ad loader that accepts a request only when its remote config carries a usable profile. For
 * accepted requests it hands an AdsJsonTask, built from this loader and both arguments, to an
 * async helper that runs on the stored executor. The context, signal client and WebView factory
 * are kept for that task.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;
import ads.clicks.AdsJsonTask;

public final class SignalLoader2 implements AdLoader6<AdViewEntry> {
    public final Context context;
    public final AdLoaderFactory2 signalClient;
    public final Executor executor;
    public final WebViewFactory config;

    public SignalLoader2(AdLoaderFactory2 adLoaderFactory2, Context context, Executor executor, WebViewFactory loaderConfig) {
        this.context = context;
        this.signalClient = adLoaderFactory2;
        this.executor = executor;
        this.config = loaderConfig;
    }

    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 remoteConfig) {
        ProfileInfo entry = remoteConfig.profile;
        // A missing profile and a profile with a null value are both refused.
        return entry != null && entry.value != null;
    }

    @Override
    public final ExecutableFuture<AdViewEntry> loadAd(ComponentPair componentPair, RemoteConfig2 remoteConfig) {
        // The helper receives a future built from null, the task, and the executor.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null),
                new AdsJsonTask(this, componentPair, remoteConfig), this.executor);
    }
}
