/*
 * Each method ends in the inherited o〇8oo〇O8: post with the caller's action, flush with a
 * reference to onVideoCompleted, and reportError by calling flush, so the last two send the same
 * event.
 */
package ads.core;

import java.util.Set;

/** The set of {@link RewardEventListener}s of a rewarded ad; each event is passed to all of them. */
public final class RewardCallbacks extends com.google.android.gms.internal.ads.OO0OoO08O_2<RewardEventListener> {
    public RewardCallbacks(Set<ListenerEntry<RewardEventListener>> set) {
        super(set);
    }

    public final void post(Listener<RewardEventListener> action) {
        o〇8oo〇O8(action);
    }

    /** Tells every listener that the ad's video completed. */
    public final void flush() {
        o〇8oo〇O8(RewardEventListener::onVideoCompleted);
    }

    /** Tells every listener that the ad's video completed (the adapter's completion callback). */
    public final void reportError() {
        flush();
    }
}
