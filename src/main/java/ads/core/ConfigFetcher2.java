/*
 * Produces a future KeyNumber. When a boolean flag is on, it fetches info through an
 * InfoClientImpl built from the context, bridges the task into a future and maps the result with
 * ConfigMapper on a default executor. Otherwise it wraps a fixed KeyNumber(null, -1) without
 * fetching anything.
 */
package ads.core;

import android.content.Context;
import client.InfoClient;
import clientimpl.InfoClientImpl;
import tasks.Task;

public final class ConfigFetcher2 implements SignalProvider<KeyNumber> {
    public final InfoClient contextSource;

    public ConfigFetcher2(final Context context) {
        this.contextSource = new InfoClientImpl(context);
    }

    @Override
    public final ExecutableFuture<KeyNumber> provide() {
        final FlagKey<Boolean> flagKey = ConfigFlags.bSplashScreenled;
        // The flag is read on every provide call, so a change affects the next call.
        if (FlagStore.instance.provider.get(flagKey)) {
            final Task task = this.contextSource.fetchInfo();
            // Bridges the task's completion into a future before mapping its result.
            final com.google.android.gms.internal.ads.O800u30070Oo_2 future = new com.google.android.gms.internal.ads.O800u30070Oo_2<>();
            task.addOnCompleteListener(com.google.android.gms.internal.ads.u30078o88_2.〇8〇0, new FutureCompleter(future));
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(future, ConfigMapper.INSTANCE, ExecutorHolder.DEFAULT);
        }
        // This fallback value is used whenever the flag is off.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new KeyNumber(null, -1));
    }
}
