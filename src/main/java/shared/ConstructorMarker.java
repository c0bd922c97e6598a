/*
 * Private constructor, so the type exists only as a marker parameter.
 */
package shared;

/** Marks the synthetic constructors that fill in default arguments; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
