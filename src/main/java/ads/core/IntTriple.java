/*
 * Immutable three-int holder whose constructor assigns each field by name, whatever the
 * declaration order.
 */
package ads.core;

public final class IntTriple { // 3 int fields
    public final int first;
    public final int third;
    public final int second;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
