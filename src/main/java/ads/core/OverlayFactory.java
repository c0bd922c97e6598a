/*
 * Holds one shared ZeroValueFactory, created when the class is initialized.
 */
package ads.core;

public final class OverlayFactory {
    public static final ZeroValueFactory INSTANCE;

    static {
        INSTANCE = new ZeroValueFactory();
    }
}
