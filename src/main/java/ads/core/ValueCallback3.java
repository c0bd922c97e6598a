/*
 * Declares a one-method callback handed a single value of type T.
 */
package ads.core;

public interface ValueCallback3<T> {
    void onValue(T value);
}
