/*
 * View list that shows each element of a backing list through a transform function. Iteration
 * wraps the backing list's iterator, while size and clear act directly on the backing list.
 */
package ads.core;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {
    public final List<F> backingList;
    public final Transformer<? super F, ? extends T> function;

    @Override
    public void clear() {
        // Clearing the view empties the backing list.
        backingList.clear();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        // Starts the backing iterator at the same index, so positions in the view match the
        // backing list one to one.
        return new TransformingListIterator(this, backingList.listIterator(index));
    }

    @Override
    public int size() {
        return backingList.size();
    }

    public TransformingList(List<F> backingList, Transformer<? super F, ? extends T> function) {
        this.backingList = backingList;
        this.function = function;
    }
}
