/*
 * Immutable holder of one int kind, fixed at construction.
 */
package app.settings;

/** Options of a lifecycle observer, selected by kind. */
public final class ObserverConfig {
    public final int kind;

    public ObserverConfig(int kind) {
        this.kind = kind;
    }
}
