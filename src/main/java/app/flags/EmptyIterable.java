/*
 * Iterable over nothing: each iterator() call returns the shared EmptyIterators.emptyIterator.
 */
package app.flags;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
	@Override
	public final Iterator<Object> iterator() {
		return EmptyIterators.emptyIterator;
	}
}
