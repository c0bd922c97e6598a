/*
 * FutureChainBuilder fixed to one result type, which only forwards the listening executor,
 * scheduler and broadcaster to the base constructor.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRequestHandler extends FutureChainBuilder<com.google.android.gms.internal.ads.o00OO8O_2>
{
    public ScheduledRequestHandler(final ListeningExecutorService listeningExecutorService, final ScheduledExecutorService scheduledExecutorService, final ListenerBroadcaster4 listenerBroadcaster4) {
        super(listeningExecutorService, scheduledExecutorService, listenerBroadcaster4);
    }
}
