/*
 * Adds no behaviour of its own; the constructor hands the given listener set straight to the
 * superclass.
 */
package ads.core;

import java.util.Set;

// A listener set of an ad component: it calls each listener of the merged set on its executor.
public final class SetRecorder extends com.google.android.gms.internal.ads.OO0OoO08O_2<Object> {
    public SetRecorder(Set<?> listeners) {
        super(listeners);
    }
}
