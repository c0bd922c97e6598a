/*
 * A generic callback taking a key of type K and a SparseBooleanArrayWrapper.
 */
package ads.core;

public interface ResultCallback5<K> {
    void onResult(K k, SparseBooleanArrayWrapper sparseBooleanArrayWrapper);
}
