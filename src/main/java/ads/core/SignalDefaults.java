/*
 * A holder that cannot be instantiated and exposes one shared SignalDefaultsFactory.
 */
package ads.core;

// Holds the root component's signal defaults.
public final class SignalDefaults {
    public static final SignalDefaultsFactory instance = new SignalDefaultsFactory();

    private SignalDefaults() {
    }
}
