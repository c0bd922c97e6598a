/*
 * Single-method callback that returns the value stored for a critical section.
 */
package store;

/** Loads the stored value of a critical section. */
public interface Loader {
    Object load();
}
