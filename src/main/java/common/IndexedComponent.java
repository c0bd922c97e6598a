/*
 * Immutable holder of that number, with no other state.
 */
package common;

// A module of the component graph; the number tells the graph's modules apart.
public final class IndexedComponent {
    public final int kind;

    public IndexedComponent(int kind) {
        this.kind = kind;
    }
}
