/*
 * Supplies one value of type T through getResult.
 */
package ads.core;

public interface ResultSource<T> {
    T getResult();
}
