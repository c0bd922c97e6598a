/*
 * Pairs an event listener with a Handler as one immutable registration entry.
 */
package ads.core;

import android.os.Handler;

public final class ListenerRegistration {
    public final Handler handler;
    public final EventListener3 listener;

    public ListenerRegistration(Handler handler, EventListener3 eventListener3) {
        this.handler = handler;
        this.listener = eventListener3;
    }
}
