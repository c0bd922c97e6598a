/*
 * Single-method callback that produces a value inside a critical section.
 */
package store;

/** Obtains a value inside a critical section. */
public interface Source {
    Object obtain();
}
