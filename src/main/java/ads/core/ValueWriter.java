/*
 * Forwards one value from an ActionHolder to an AdLifecycleListener, chosen by a kind fixed at
 * construction: 0 sends muted to onAdMuted, 1 sends errorCode to onErrorCode.
 */
package ads.core;

public final class ValueWriter implements ValueCallback3 {
    public final int kind;
    public final ActionHolder holder;

    public ValueWriter(ActionHolder actionHolder, int kind) {
        this.kind = kind;
        this.holder = actionHolder;
    }

    @Override // ads.core.ValueCallback3
    public final void onValue(Object obj) {
        switch (this.kind) {
            case 0:
                ActionHolder actionHolder = this.holder;
                ((AdLifecycleListener) obj).onAdMuted(actionHolder.muted);
                return;
            case 1:
                ActionHolder actionHolder2 = this.holder;
                ((AdLifecycleListener) obj).onErrorCode(actionHolder2.errorCode);
                return;
            default:
                ActionHolder actionHolder3 = this.holder;
                AdLifecycleListener listener = (AdLifecycleListener) obj;
                ActionPayload payload = actionHolder3.payload;
                return;
        }
    }
}
