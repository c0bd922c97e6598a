/*
 * Pairs a TemporalUnit listener with the Handler it is delivered on. When the listener is null the
 * handler is dropped too, so handler is null whenever listener is.
 */
package ads.core;

import android.os.Handler;

public final class ListenerHolder
{
    public final TemporalUnit listener;
    public final Handler handler;
    
    public ListenerHolder(final Handler handler, final TemporalUnit listener) {
        this.handler = ((listener == null) ? null : handler);
        this.listener = listener;
    }
}
