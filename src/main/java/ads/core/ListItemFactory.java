/*
 * Backs a CollectionIterator with the given source and creates a new ListItem for that source and
 * the requested index on every getItem call.
 */
package ads.core;

public final class ListItemFactory extends CollectionIterator {
    public final com.google.android.gms.internal.ads.u30078080_2 source3;

    public ListItemFactory(com.google.android.gms.internal.ads.u30078080_2 source1) {
        super(source1);
        source3 = source1;
    }

    @Override
    public final Object getItem(int i) {
        return new ListItem(source3, i);
    }
}
