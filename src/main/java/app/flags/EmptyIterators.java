/*
 * Holds one shared EmptyIterator and one EmptyIterable for callers to reuse.
 */
package app.flags;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();
}
