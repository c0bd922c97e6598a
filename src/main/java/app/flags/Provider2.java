/*
 * Supplies a value of type T through its single method get2.
 */
package app.flags;

public interface Provider2<T> {
    T get2();
}
