/*
 * Callback with a single method that consumes a value of type T.
 */
package ads.core;

public interface ResultCallback12<T> {
    void accept(T t);
}
