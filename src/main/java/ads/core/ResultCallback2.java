/*
 * An overlay callback that acts only on the first close change. It may signal readiness, records
 * the boolean in the values map under a key taken from the keys map, and emits that map through
 * the sink.
 */
package ads.core;

import java.util.Map;

import ads.overlay.OverlayCallback;
import app.strings.Strings;

public final class ResultCallback2 implements OverlayCallback {
    public final boolean enabled;
    public boolean hasSent;
    public final Map keys;
    public final ReadyListener sink;
    public final Map values;

    /**
     * The sink must be both a Callback2 and an EventSink, or the casts in onCloseChanged throw
     * ClassCastException.
     */
    public ResultCallback2(boolean z, ReadyListener readyListener, Map map, Map map2) {
        this.enabled = z;
        this.sink = readyListener;
        this.values = map;
        this.keys = map2;
        this.hasSent = false;
    }

    /**
     * Results are ignored. Only close changes are acted on.
     */
    @Override // ads.overlay.OverlayCallback
    public final void onResult(int i) {
    }

    @Override // ads.overlay.OverlayCallback
    public final void onCloseChanged(boolean z) {
        // hasSent makes the callback one-shot, so every later call returns at once.
        if (this.hasSent) {
            return;
        }
        // onReady fires only when the change is true and enabled was set at construction. The
        // record and emit below happen either way.
        if (z && this.enabled) {
            ((Callback2) this.sink).onReady();
        }
        this.hasSent = true;
        // The constructor stored the caller's map itself, so this entry is written into that map
        // in place.
        this.values.put((String) this.keys.get(Strings.read("", "")), Boolean.valueOf(z));
        ((EventSink) this.sink).emitMap(Strings.read("", ""), this.values);
    }
}
