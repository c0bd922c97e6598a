/*
 * Holds one shared factory, created when the class loads.
 */
package ads.core;

// Holds the root component's system defaults.
public final class SystemDefaults {
    public static final SystemDefaultsFactory instance = new SystemDefaultsFactory();

    private SystemDefaults() {
    }
}
