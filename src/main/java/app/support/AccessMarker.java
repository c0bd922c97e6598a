/*
 * Has only a private constructor, so no code outside the class can create one.
 */
package app.support;

/** Marks a constructor that only classes of the same runtime may call; it carries nothing. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
