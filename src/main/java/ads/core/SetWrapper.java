/*
 * Wraps a raw Set in a final field that is set at construction.
 */
package ads.core;

import java.util.Set;

// A merged listener set as the graph's consumers read it.
public final class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
