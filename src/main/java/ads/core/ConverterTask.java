/*
 * Bundles a BoolConverter with a UtilConfig; both are stored as given, and the class has no
 * methods.
 */
package ads.core;

// Converts values with the boolean converter under the utility config.
public final class ConverterTask {
    public final BoolConverter converter;
    public final UtilConfig config;

    public ConverterTask(BoolConverter converter, UtilConfig config) {
        this.converter = converter;
        this.config = config;
    }
}
