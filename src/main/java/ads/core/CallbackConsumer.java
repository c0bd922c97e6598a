/*
 * Adapts an ActionHolder to a per-listener callback: onValue casts each listener it receives to
 * AdLifecycleListener and forwards either the holder's progress or its impression, chosen once by
 * kind.
 */
package ads.core;

public final class CallbackConsumer implements ValueCallback3 {
    public final int kind;
    public final ActionHolder owner;

    public CallbackConsumer(ActionHolder actionHolder, int i) {
        this.kind = i;
        this.owner = actionHolder;
    }

    @Override
    public final void onValue(Object obj) {
        // Only kind 0 reports progress; every other value, negatives included, reports the
        // impression.
        switch (this.kind) {
            case 0:
                ((AdLifecycleListener) obj).onAdProgress(this.owner.progress);
                break;
            default:
                ((AdLifecycleListener) obj).onAdImpression(this.owner.impression);
                break;
        }
    }
}
