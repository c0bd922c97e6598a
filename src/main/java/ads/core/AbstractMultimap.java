/*
 * Stores each key's values in a collection held in the backing map given to the constructor;
 * subclasses choose the collection type through createCollection and supply the two views.
 */
package ads.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A multimap kept in a map of keys to value collections; subclasses make the collections and the
 * map and key-set views.
 */
public abstract class AbstractMultimap {
    public final Map map;

    public AbstractMultimap(Map map) {
        this.map = map;
    }

    /** A new, empty collection for the values of one key. */
    public abstract Collection createCollection();

    /** The view of the multimap as a map of keys to value collections. */
    public abstract Map createAsMap();

    /** The view of the keys. */
    public abstract Set createKeySet();
}
