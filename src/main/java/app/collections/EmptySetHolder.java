/*
 * Holds one raw empty set that callers share wherever they need an empty Set of any element type.
 */
package app.collections;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySetHolder {
    @SuppressWarnings("rawtypes")
    public static final Set EMPTY = Collections.emptySet();

    private EmptySetHolder() {
    }
}
