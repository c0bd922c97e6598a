/*
 * Passes its listener set to the superclass constructor and declares nothing else, so it differs
 * from its siblings only by type.
 */
package ads.core;

import java.util.Set;

// The state listeners of an ad component: it calls each listener of the merged set on its executor.
public final class SetView extends com.google.android.gms.internal.ads.OO0OoO08O_2<Object> {
    public SetView(Set<?> listeners) {
        super(listeners);
    }
}
