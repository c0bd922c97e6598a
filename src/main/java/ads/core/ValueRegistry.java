/*
 * Stores nothing but the kind number, fixed at construction and never changed.
 */
package ads.core;

// A module of the component graph; the number tells the graph's modules apart.
public final class ValueRegistry {
    public final int kind;

    public ValueRegistry(int kind) {
        this.kind = kind;
    }
}
