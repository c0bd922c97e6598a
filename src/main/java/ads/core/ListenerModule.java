/*
 * Carries only an int kind, fixed at construction, with no behavior of its own.
 */
package ads.core;

// A module of an ad's component graph; the number tells the graph's modules apart.
public final class ListenerModule {
    public final int kind;

    public ListenerModule(int kind) {
        this.kind = kind;
    }
}
