/*
 * Generic supplier with one no-argument method that returns a value of type T.
 */
package ads.core;

public interface ValueSupplier2<T> {
    T get3();
}
