/*
 * Generic immutable holder of three values of independent types, each set once in the constructor.
 * There is no equals or hashCode, so two triples compare by identity.
 */
package app.tuple;

/** Three values kept together (a stored config row: its bytes, package name and app id). */
public final class ValueTriple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
