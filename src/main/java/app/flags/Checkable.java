/*
 * Declares two boolean checks that report validity and emptiness.
 */
package app.flags;

public interface Checkable {
    boolean isValid();

    boolean isEmpty();
}
