/*
 * Multimap whose per-key value collections are whatever the supplier yields, and whose asMap and
 * keySet views are chosen to match the kind of map the base class holds: navigable, sorted or
 * plain.
 */
package ads.core;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

// Разновидность многомапы, наследник абстрактной многомапы: коллекции значений создаёт поставщик,
// а вид представлений выбирается по типу исходной карты
public final class CustomMultimap extends AbstractMultimap {
    /**
     * Marked transient, so default Java serialization skips it.
     */
    public final transient ValueSupplier2 supplier;

    public CustomMultimap(Map map, ValueSupplier2 supplier) {
        super(map);
        this.supplier = supplier;
    }

    @Override
    public final Collection createCollection() {
        // Returns whatever get3 yields, cast to Collection; a non-Collection value throws
        // ClassCastException here.
        return (Collection) supplier.get3();
    }

    @Override
    public final Map createAsMap() {
        final Map delegate = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // in the other order a navigable map would only get the sorted view.
        if(delegate instanceof NavigableMap) {
            return new com.google.android.gms.internal.ads.O0O_2(this, (NavigableMap) delegate);
        }
        if(delegate instanceof SortedMap) {
            return new com.google.android.gms.internal.ads.O88_2(this, (SortedMap) delegate);
        }
        return new com.google.android.gms.internal.ads.OoO8_2(this, delegate);
    }

    @Override
    public final Set createKeySet() {
        final Map delegate = this.map;
        // Key sets follow the same order of checks as createAsMap, so both views match the map's
        // kind.
        if(delegate instanceof NavigableMap) {
            return new com.google.android.gms.internal.ads.O0u3007O_2(this, (NavigableMap) delegate);
        }
        if(delegate instanceof SortedMap) {
            return new com.google.android.gms.internal.ads.u3007Ou3007Ou30070oo8_2(this, (SortedMap) delegate);
        }
        return new com.google.android.gms.internal.ads.u3007oo8_2(this, delegate);
    }
}
