/*
 * Iterable that returns the EmptyIterators.emptyIterator instance on every iterator() call.
 */
package ads.core;

import java.util.Iterator;

public final class EmptyObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return app.flags.EmptyIterators.emptyIterator;
    }
}
