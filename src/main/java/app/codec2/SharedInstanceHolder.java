/*
 * Exposes one shared instance, created once when the class initializes.
 */
package app.codec2;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;
    
    static {
        INSTANCE = new SharedInstanceHolder();
    }
}
