/*
 * Single-method callback that receives one result value of type T.
 */
package ads.core;

public interface ValueCallback2<T> {
    void onResult(T value);
}
