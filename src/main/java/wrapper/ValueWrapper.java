/*
 * Generic supplier of one value.
 */
package wrapper;

/** Hands out a value of type {@code T} when asked. */
public interface ValueWrapper<T> {
    T get();
}
