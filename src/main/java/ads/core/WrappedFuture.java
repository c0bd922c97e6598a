/*
 * Future wrapper whose cancel runs an extra step for kind 0 before delegating the cancel.
 */
package ads.core;

public final class WrappedFuture extends com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<FutureResult> {
    public final Object future;
    public final int kind;

    public WrappedFuture(com.google.android.gms.internal.ads.u3007Ou3007_2 u3007ou3007_2) {
        this.kind = 0;
        this.future = u3007ou3007_2;
    }

    /**
     * The overload is chosen by the argument's static type, so a value typed as Object lands here
     * with kind 1.
     */
    public WrappedFuture(Object obj) {
        this.kind = 1;
        this.future = obj;
    }

    @Override
    public boolean cancel(boolean z) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.ads.u3007Ou3007_2.O8〇oO8〇88((com.google.android.gms.internal.ads.u3007Ou3007_2) this.future);
                break;
        }
        return 〇8〇0.cancel(z);
    }
}
