/*
 * Only hands its listener set to OO0OoO08O_2's constructor; all behaviour comes from that base
 * class.
 */
package ads.core;

import java.util.Set;

// A listener set of the root component: it calls each listener of the merged set on its executor.
public final class EventListenerSet extends com.google.android.gms.internal.ads.OO0OoO08O_2<Object> {
    public EventListenerSet(Set<?> listeners) {
        super(listeners);
    }
}
