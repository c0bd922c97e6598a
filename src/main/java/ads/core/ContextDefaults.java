/*
 * Static holder of one DefaultsFactory, created at class load; the private constructor blocks
 * instantiation.
 */
package ads.core;

// Holds the one DefaultsFactory that the root component shares among its providers.
public final class ContextDefaults {
    public static final DefaultsFactory instance = new DefaultsFactory();

    private ContextDefaults() {
    }
}
