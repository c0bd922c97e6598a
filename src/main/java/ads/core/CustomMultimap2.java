/*
 * Multimap over a caller-supplied Map handed to BaseMultimap; backingMap returns that map field,
 * and create returns a new empty MultiMapBuilder.
 */
package ads.core;

import java.util.Map;

public final class CustomMultimap2<K, V> extends BaseMultimap implements MapView {

    public CustomMultimap2(Map map) {
        super(map);
    }

    public static <K, V> MultiMapBuilder<K, V> create(int i) {
        return new MultiMapBuilder<>();
    }

    @Override
    public final Object backingMap() {
        return map;
    }

}
