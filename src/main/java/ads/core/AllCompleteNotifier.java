/*
 * A stateless singleton callback that calls onAdEvent on each listener that is an
 * AdEventListener2.
 */
package ads.core;

/**
 * Tells each listener of a listener set that takes ad events that the ad's work is done.
 */
public final class AllCompleteNotifier implements Listener<ResultCallback9> {
    public static final AllCompleteNotifier INSTANCE = new AllCompleteNotifier();

    private AllCompleteNotifier() {
    }

    @Override
    public void onEvent(ResultCallback9 listener) {
        // Listeners of any other ResultCallback9 type are skipped without error.
        if (listener instanceof AdEventListener2) {
            ((AdEventListener2) listener).onAdEvent();
        }
    }
}
