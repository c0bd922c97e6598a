/*
 * Turns flag changes into calls on a ToggleTarget: true calls the target's enable method, and
 * false calls the static ToggleTarget.disable with the target.
 */
package ads.core;

public final class ToggleListenerAdapter implements OnFlagListener {
    public final com.google.android.gms.internal.ads.ToggleTarget target;

    public ToggleListenerAdapter(final com.google.android.gms.internal.ads.ToggleTarget target) {
        super();
        this.target = target;
    }

    @Override
    public final void onChanged(final boolean state) {
        if (state) {
            this.target.enable();
        } else {
            com.google.android.gms.internal.ads.ToggleTarget.disable(this.target);
        }
    }
}
