/*
 * Pairs a stored value with a fresh future; complete hands its argument, not pending, to the
 * future's O〇80Oo0O and returns that call's boolean.
 */
package ads.core;

/** A pending initialization: its future gets the pending value once initialization succeeded. */
public final class InitRequest {
    public final com.google.android.gms.internal.ads.Ou3007O8_2<Object> future = new com.google.android.gms.internal.ads.Ou3007O8_2<>();
    public final Object pending;

    public InitRequest(Object pending) {
        this.pending = pending;
    }

    public boolean complete(Object value) {
        return future.O〇80Oo0O(value);
    }
}
