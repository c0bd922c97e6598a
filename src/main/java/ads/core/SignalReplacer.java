/*
 * A Listener that, on every event, casts the event to Controller2 and tells it to replace its list
 * with the stored target.
 */
package ads.core;

/** Tells a controller to take a new signal list in place of its current one. */
public final class SignalReplacer implements Listener {
    public final int kind;
    public final SignalList target;

    public SignalReplacer(SignalList target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The event must be a Controller2; anything else throws ClassCastException.
     */
    @Override
    public void onEvent(Object event) {
        ((Controller2) event).replace(this.target);
    }
}
