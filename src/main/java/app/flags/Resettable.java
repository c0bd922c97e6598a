/*
 * Contract for objects that can return to their initial state.
 */
package app.flags;

public interface Resettable {
    void reset();
}
