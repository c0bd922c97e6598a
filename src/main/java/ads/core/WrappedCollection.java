/*
 * Presents one of two backing objects as a Collection. The constructor overload fixes kind as 0 or
 * 1, and every method switches on kind to call that object's own operation.
 */
package ads.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class WrappedCollection extends AbstractCollection {

    /**
     * 0 means source is an Ooou30078oo0O_2 and 1 means a u30078080_2; the casts in each method
     * rely on this pairing.
     */
    public final int kind;
    public final Object source;

    public WrappedCollection(final com.google.android.gms.internal.ads.Ooou30078oo0O_2 owner) {
        kind = 0;
        source = owner;
    }

    public WrappedCollection(final com.google.android.gms.internal.ads.u30078080_2 owner) {
        kind = 1;
        source = owner;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((com.google.android.gms.internal.ads.Ooou30078oo0O_2) source).o0o8\u3007();
                return;
            default:
                ((com.google.android.gms.internal.ads.u30078080_2) source).clear();
        }
    }

    @Override
    public boolean contains(final Object o) {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.Ooou30078oo0O_2) source).\u3007oO(o);
            default:
                // For kind 1, AbstractCollection.contains walks iterator() and compares with
                // equals, so a lookup takes linear time.
                return super.contains(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.Ooou30078oo0O_2) source).O8\u3007oO8\u300788();
            default:
                final com.google.android.gms.internal.ads.u30078080_2 backingMap = (com.google.android.gms.internal.ads.u30078080_2) this.source;
                // When the backing object returns a map, its values are iterated directly;
                // otherwise a TypedValueSource over the backing object is used.
                final Map map = backingMap.\u3007O8();
                if (map != null) {
                    return map.values().iterator();
                }
                return new TypedValueSource(backingMap, 1);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.Ooou30078oo0O_2) source).\u3007Ooo();
            default:
                return ((com.google.android.gms.internal.ads.u30078080_2) source).size();
        }
    }
}
