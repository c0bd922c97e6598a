/*
 * Provides a future for a Bundle callback. When the signalsDisabled flag is set, it returns
 * o0o8〇(null) without touching the delegate. Otherwise it maps the delegate's 〇o0〇o0() result
 * through BundleMapper.INSTANCE on the executor.
 */
package ads.core;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class SignalBundleTask implements SignalProvider<ValueCallback2<Bundle>> {
    public final com.google.android.gms.internal.ads.OO0O_2 delegate;
    public final Executor executor;

    public SignalBundleTask(Executor executor, com.google.android.gms.internal.ads.OO0O_2 delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public ExecutableFuture<ValueCallback2<Bundle>> provide() {
        Flag<Boolean> flag = AdFlags.signalsDisabled;
        // The flag is read on every provide call, so a change applies to the next call.
        if (FlagStore.instance.reader.read(flag).booleanValue()) {
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
        }
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(delegate.〇o0〇o0(), BundleMapper.INSTANCE, executor);
    }
}
