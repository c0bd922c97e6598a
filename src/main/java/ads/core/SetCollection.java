/*
 * Interface with a single method that returns the elements as a Collection.
 */
package ads.core;

import java.util.Collection;

/** A collection that can give its elements as a set, so set operations need not copy it first. */
public interface SetCollection {
    Collection<?> asSet();
}
