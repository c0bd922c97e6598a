/*
 * Callback that stores a value at an integer index and may fail with SetException.
 */
package ads.core;

public interface IndexedSetter {
    void set(int i, Object obj) throws SetException;
}
