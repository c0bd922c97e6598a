/*
 * An int-element ProtectedList whose withCapacity copy keeps the IntList type.
 */
package ads.core;

/** A {@link ProtectedList} of int values. */
public interface IntList extends ProtectedList<Integer> {
    @Override
    IntList withCapacity(int capacity);
}
