/*
 * Declares an empty final class with no members or behaviour.
 */
package app.flags;

public final class EmptyMarker {
}
