/*
 * Holds one final int fixed at construction; instances differ only by that number.
 */
package ads.core;

// A module of the component graph; the number tells the graph's modules apart.
public final class IntOption {
    public final int kind;

    public IntOption(int kind) {
        this.kind = kind;
    }
}
