/*
 * Adapts lifecycle callbacks to a delegate. Stop, pause and resume each call one delegate method,
 * while an enabled change and start only check that the delegate is non-null.
 */
package ads.core;

import java.util.Objects;

public final class ListenerBridge2 extends CallbackStubBase {

    public final com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2 delegate;

    public ListenerBridge2(com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Throws NullPointerException if the delegate is null; the flag itself is ignored.
        Objects.requireNonNull(this.delegate);
    }

    @Override
    public final void onStart() {
        Objects.requireNonNull(this.delegate);
    }

    @Override
    public final void onStop() {
        this.delegate.O8〇oO8〇88();
    }

    @Override
    public final void onPause() {
        this.delegate.〇Ooo();
    }

    @Override
    public final void onResume() {
        this.delegate.〇O8();
    }
}
