/*
 * Generic single-method callback; each call passes exactly one value of type T.
 */
package ads.core;

/** Takes values one at a time. */
public interface ValueSink<T> {
    void onValue(T value);
}
