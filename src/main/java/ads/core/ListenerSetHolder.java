/*
 * Binds the generic listener-set base to ListenerEvent, passing the given set straight through.
 */
package ads.core;

import java.util.Set;

public final class ListenerSetHolder extends com.google.android.gms.internal.ads.OO0OoO08O_2<ListenerEvent> {
    public ListenerSetHolder(final Set<ValueExecutorPair<ListenerEvent>> set) {
        super(set);
    }
}
