/*
 * Bridges a source callable to a settable future. compute obtains the callable's request future,
 * passes it together with a decoded label and the callable to ooOOu30070oOu3007_2.〇oO, and returns
 * it. onSuccess hands that returned future to the settable future, and onError passes the failure
 * to it. isReady reports whether the settable future is already done.
 */
package ads.core;

import java.util.Objects;

public final class FutureAdapter extends InterruptibleRunner {
    public final SourceCallable callable;
    public final com.google.android.gms.internal.ads.Ou3007O8_2 future;

    public FutureAdapter(com.google.android.gms.internal.ads.Ou3007O8_2 settableFuture, SourceCallable sourceCallable) {
        this.future = settableFuture;
        Objects.requireNonNull(sourceCallable);
        this.callable = sourceCallable;
    }

    @Override
    public final Object compute() throws WrappedSecurityException {
        ExecutableFuture request = this.callable.getRequest();
        com.google.android.gms.internal.ads.ooOOu30070oOu3007_2.〇oO(request, StringTable.StringDecoder.decode("", ""), this.callable);
        return request;
    }

    @Override
    public final boolean isReady() {
        return this.future.isDone();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    @Override
    public final void onError(Throwable th) {
        this.future.Oo(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.future.o0o8〇((ExecutableFuture) obj);
    }

}
