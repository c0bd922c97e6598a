/*
 * Mutable holder of one int, set at construction and changed in place.
 */
package collection;

/** The request builder's format setting: a value the builder starts with and a request may set. */
public final class SizedQueue {
    public int value;

    public SizedQueue(int value) {
        this.value = value;
    }
}
