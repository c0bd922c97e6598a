/*
 * Holds one final int, fixed at construction and never changed afterwards.
 */
package ads.core;

// A module of the component graph held as a shared instance; the number tells the graph's modules apart.
public final class CaseFunction {
    public final int kind;

    public CaseFunction(int kind) {
        this.kind = kind;
    }
}
