/*
 * Pairs a merged listener set with the CombineTarget it goes to; both are fixed at construction.
 */
package ads.core;

import java.util.Set;

// Hands a merged listener set to the target it is combined into.
public final class SetCombiner {
    public final Set set;
    public final CombineTarget target;

    public SetCombiner(Set set, CombineTarget target) {
        this.set = set;
        this.target = target;
    }
}
