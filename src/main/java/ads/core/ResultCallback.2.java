package ads.core;

public interface ResultCallback<K> {
    void onResult(K k, SparseBooleanArrayWrapper sparseBooleanArrayWrapper);
}
