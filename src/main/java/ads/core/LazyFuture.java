/*
 * Creates its future on the first ensureInitialized call. A settable future is stored, then the
 * source's result is wired to it through ResultCallback6 and TaskWrapper. Later calls keep the
 * same future.
 */
package ads.core;

public final class LazyFuture {
    public ExecutableFuture<CallbackResult> future;
    public final com.google.android.gms.internal.ads.O8Ou3007_2 source;

    public LazyFuture(com.google.android.gms.internal.ads.O8Ou3007_2 source) {
        this.source = source;
    }

    public final void ensureInitialized() {
        if (this.future == null) {
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<CallbackResult> settableFuture = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
            this.future = settableFuture;
            this.source.O8〇oO8〇88(null).〇8〇0(new ResultCallback6(settableFuture, 0), new TaskWrapper(settableFuture));
        }
    }
}
