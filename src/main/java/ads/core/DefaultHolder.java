/*
 * Holds one shared KindValueFactory, built with argument 1 when the class is initialized.
 */
package ads.core;

public final class DefaultHolder {
    public static final KindValueFactory DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new KindValueFactory(1);
    }
}
