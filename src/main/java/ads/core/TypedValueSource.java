/*
 * Iterates over the items of a source collection. A mode fixed at construction selects which of
 * two static accessors of the source class fetches the item at a given index.
 */
package ads.core;

import com.google.android.gms.internal.ads.u30078080_2;

public final class TypedValueSource extends CollectionIterator {
    public final int mode;
    public final u30078080_2 source2;

    public TypedValueSource(u30078080_2 source, int i) {
        super(source);
        this.mode = i;
        switch (i) {
            case 1:
                this.source2 = source;
                return;
            default:
                this.source2 = source;
                return;
        }
    }

    @Override
    public final Object getItem(int i) {
        // Mode 0 uses the first accessor; every other mode, including 1, uses the second.
        switch (this.mode) {
            case 0:
                return u30078080_2.O8〇oO8〇88(this.source2, i);
            default:
                return u30078080_2.〇Ooo(this.source2, i);
        }
    }
}
