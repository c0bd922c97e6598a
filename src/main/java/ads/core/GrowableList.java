/*
 * Narrows withCapacity's result, so resizing a long list yields a GrowableList without a cast.
 */
package ads.core;

/** A {@link ProtectedList} of long values. */
public interface GrowableList extends ProtectedList<Long> {
    @Override
    GrowableList withCapacity(int capacity);
}
