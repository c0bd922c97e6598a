/*
 * A Map.Entry view of one slot of the given map: getKey and getValue read that slot through the
 * map's static accessors on every call, so the entry follows later changes to the slot.
 */
package ads.core;

import java.util.Map;

/** Entry {@code index} of an indexed map, as the map's entry iterator ({@link ListItemFactory}) hands it out. */
public final class ListItem implements Map.Entry {
    public final com.google.android.gms.internal.ads.u30078080_2 map;
    public final int index;

    public ListItem(com.google.android.gms.internal.ads.u30078080_2 map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return com.google.android.gms.internal.ads.u30078080_2.O8〇oO8〇88(map, index);
    }

    @Override
    public final Object getValue() {
        return com.google.android.gms.internal.ads.u30078080_2.〇Ooo(map, index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object setValue(Object value) {
        // Writes go through map.put under the slot's current key, and put's result is returned.
        return map.put(getKey(), value);
    }
}
