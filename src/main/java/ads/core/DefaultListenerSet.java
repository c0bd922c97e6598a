/*
 * Listener set for Startable that passes its value/executor pairs unchanged to the superclass.
 */
package ads.core;

import java.util.Set;

public final class DefaultListenerSet extends com.google.android.gms.internal.ads.OO0OoO08O_2<Startable> {
    public DefaultListenerSet(Set<ValueExecutorPair<Startable>> set) {
        super(set);
    }
}
