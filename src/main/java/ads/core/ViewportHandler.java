/*
 * Reacts to viewability changes of an ad delegate in one of two modes chosen at construction. Mode
 * 1 reports the new visibility as a one-entry map event through the delegate as an EventSink.
 * Every other mode passes the top-left corner of the view rectangle to an object taken from the
 * delegate, with false as the third argument.
 */
package ads.core;

import android.graphics.Rect;

import java.util.HashMap;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;

public final class ViewportHandler implements ViewabilityListener {
    public final int mode;
    public final Oo8Ou3007u3007_2 adDelegate;

    public ViewportHandler(Oo8Ou3007u3007_2 delegate, int i) {
        this.mode = i;
        switch (i) {
            case 1:
            case 2:
                this.adDelegate = delegate;
                return;
            default:
                this.adDelegate = delegate;
                return;
        }
    }

    @Override
    public final void onViewabilityChanged(ViewabilityState viewportChange) {
        switch (this.mode) {
            case 1: {
                String str = "";
                EventSink eventSink = this.adDelegate;
                HashMap map = new HashMap<>();
                // The map value is chosen from the visible flag, so each change emits exactly one
                // entry under a single key.
                String state = !viewportChange.visible
                        ? StringTable.StringDecoder.decode(str, str)
                        : StringTable.StringDecoder.decode(str, str);
                map.put(StringTable.StringDecoder.decode(str, str), state);
                eventSink.emitMap(StringTable.StringDecoder.decode(str, str), map);
                return;
            }
            default: {
                Rect rect = viewportChange.viewRect;
                ((ou3007u3007_2) this.adDelegate.〇0o0o〇8O〇()).〇8〇0(rect.left, rect.top, false);
                return;
            }
        }
    }
}
