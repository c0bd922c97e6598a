/*
 * Keeps HandlerHolder entries in a copy-on-write list and can remove every entry whose callback is
 * a given object.
 */
package ads.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<HandlerHolder> listeners = new CopyOnWriteArrayList<>();

    public final void removeListener(EventMarker3 eventMarker3) {
        // The copy-on-write iterator walks a snapshot, so removing inside the loop does not throw.
        // The test uses ==, so equal but distinct callbacks stay.
        Iterator<HandlerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder next = it.next();
            if (next.callback == eventMarker3) {
                next.initialized = true;
                this.listeners.remove(next);
            }
        }
    }
}
