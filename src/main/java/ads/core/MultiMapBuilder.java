/*
 * put stores each Provider3 under a key taken from StringTable. build wraps the backing map, cast
 * to LinkedHashMap, in a CustomMultimap2.
 */
package ads.core;

import java.util.LinkedHashMap;

public final class MultiMapBuilder<K, V> extends MapBuilderBase<K, V, Provider3<V>> {
    public MultiMapBuilder() {
        super(1);
    }

    public final CustomMultimap2<K, V> build() {
        return new CustomMultimap2<>((LinkedHashMap) this.map);
    }
    public final MultiMapBuilder put(Provider3 objectProvider) {
        super.putEntry((K) StringTable.StringDecoder.decode("", ""), objectProvider);
        return this;
    }
}
