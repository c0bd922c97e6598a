/*
 * Narrows NodeList's get so this list's elements come back typed as String.
 */
package ads.core;

/** A {@link NodeList} whose elements read back as strings. */
public interface IndexedList extends NodeList {
    @Override
    String get(int index);
}
