/*
 * Holds one shared CollectorDefaultsFactory, created when the class loads.
 */
package ads.core;

// Holds the root component's signal-collector defaults.
public final class CollectorDefaults {
    public static final CollectorDefaultsFactory instance = new CollectorDefaultsFactory();

    private CollectorDefaults() {
    }
}
