/*
 * Builds a future of AdLoadResult on request. It takes the future from futureSource and hands it,
 * a SwitchFunction built from this provider, and ExecutorPool.DEFAULT to O8oOou3007u3007O_2.O〇〇〇o,
 * then returns that call's result.
 */
package ads.core;

import android.content.Context;

public final class AdLoaderProvider implements Provider3<ExecutableFuture<AdLoadResult>> {
    public final com.google.android.gms.internal.ads.OO0O_2 requestInfo;
    public final AdResponseParams adLoader;
    public final Context context;
    public final FutureSource<com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2> futureSource;

    public AdLoaderProvider(
        FutureSource<com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2> futureSource,
        AdResponseParams adLoader,
        Context context,
        com.google.android.gms.internal.ads.OO0O_2 requestInfo
    ) {
        this.futureSource = futureSource;
        this.adLoader = adLoader;
        this.context = context;
        this.requestInfo = requestInfo;
    }

    @Override
    public final ExecutableFuture<AdLoadResult> get() {
        // A new future is requested on each get call; nothing is cached between calls.
        ExecutableFuture future = this.futureSource.getAdLoader();
        // The function gets the whole provider, so adLoader, context and requestInfo are open to
        // it through the public final fields.
        SwitchFunction function = new SwitchFunction(this);

        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(
            future,
            function,
            ExecutorPool.DEFAULT
        );
    }
}
