/*
 * Stores a read-only view of the map it is given, so subclasses can expose it without letting
 * callers change it.
 */
package ads.core;

import java.util.Collections;
import java.util.Map;

/** The base of the component graph's map providers: holds the map of keys to providers, read-only. */
public abstract class BaseMultimap {
    public final Map map;

    public BaseMultimap(Map map) {
        // The wrapper is a view, not a copy: writes through it throw
        // UnsupportedOperationException, but later changes to the map passed in still show.
        this.map = Collections.unmodifiableMap(map);
    }
}
