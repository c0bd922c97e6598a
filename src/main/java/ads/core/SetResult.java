/*
 * Holds the merged listener set as a raw Set, fixed at construction.
 */
package ads.core;

import java.util.Set;

// The merged set of a request's signal listeners, as the graph hands it on.
public final class SetResult {
    public final Set set;

    public SetResult(Set set) {
        this.set = set;
    }
}
