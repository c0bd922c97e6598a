/*
 * Stores the given set by reference, not a copy, so later changes to that set show here.
 */
package ads.core;

import java.util.Set;

// Hands an ad's paid values to its revenue listeners, each on its executor.
public final class RevenueEmitter {
    public final Set<ValueExecutorPair<RevenueListener>> listeners;

    public RevenueEmitter(Set<ValueExecutorPair<RevenueListener>> listeners) {
        this.listeners = listeners;
    }
}
