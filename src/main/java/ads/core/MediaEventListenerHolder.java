/*
 * Pairs a media event listener with the handler whose thread runs its events.
 */
package ads.core;

import android.os.Handler;

/** A media event listener of a media source, called on its handler's thread. */
public final class MediaEventListenerHolder extends ListenerEntry<EmptyMarker7> {
    public final Handler handler;
    public final EmptyMarker7 listener;

    public MediaEventListenerHolder(Handler handler, EmptyMarker7 listener) {
        // handler::post is the executor given to ListenerEntry, so each event is posted to the
        // handler's thread.
        super(listener, handler::post);
        this.handler = handler;
        this.listener = listener;
    }
}
