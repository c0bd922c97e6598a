/*
 * Immutable group of four int values, kept in the order they were passed to the constructor.
 */
package ads.core;

public final class IntQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
