/*
 * A Collection that also returns its elements as a Set.
 */
package ads.core;

import java.util.Collection;
import java.util.Set;

public interface CountedCollection<E> extends Collection<E> {
    Set<E> distinctElements();
}
