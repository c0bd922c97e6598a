/*
 * Fans overlay events out to a set of listener bindings. Each OverlayEventListener method passes
 * the matching listener call to the inherited o〇8oo〇O8. All six methods are synchronized on this
 * dispatcher, so events are handed on one at a time.
 */
package ads.core;

import ads.overlay.OverlayEventListener;

import java.util.Set;

public final class ListenerDispatcher2 extends com.google.android.gms.internal.ads.OO0OoO08O_2<OverlayEventListener>
        implements OverlayEventListener {
    public ListenerDispatcher2(Set<ListenerBinding<OverlayEventListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onShown() {
        o〇8oo〇O8(OverlayEventListener::onShown);
    }

    @Override
    public final synchronized void onDismissed() {
        o〇8oo〇O8(OverlayEventListener::onDismissed);
    }

    @Override
    public final synchronized void onClicked() {
        o〇8oo〇O8(OverlayEventListener::onClicked);
    }

    @Override
    public final synchronized void onBackPressed() {
        o〇8oo〇O8(OverlayEventListener::onBackPressed);
    }

    @Override
    public final synchronized void onResult(int i) {
        // onResult needs its argument, so it builds an IntEventCall from the value and the
        // constant 3 instead of using a method reference.
        o〇8oo〇O8(new IntEventCall(i, 3));
    }

    @Override
    public final synchronized void onError() {
        o〇8oo〇O8(OverlayEventListener::onError);
    }
}
