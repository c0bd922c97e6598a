/*
 * Holds one final int set at construction. Nothing here reads it or checks its range.
 */
package ads.core;

// A module of the component graph held as a shared instance; the number tells the graph's modules apart.
public final class OptionValue {
    public final int kind;

    public OptionValue(int kind) {
        this.kind = kind;
    }
}
