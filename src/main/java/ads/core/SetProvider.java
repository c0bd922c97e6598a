/*
 * Single method: createSet maps a Target to its load callbacks, each paired with an executor.
 */
package ads.core;

import java.util.Set;

/** Makes the set of load callbacks, each with the executor it runs on, for a target. */
public interface SetProvider {
    Set<ValueExecutorPair<LoadCallback>> createSet(Target target);
}
