/*
 * Carries nothing but the module number fixed at construction.
 */
package ads.core;

// A module of an ad's component graph; the number tells the graph's modules apart.
public final class AdCache {
    public final int kind;

    public AdCache(int kind) {
        this.kind = kind;
    }
}
