/*
 * Holds a single shared KindValueFactory created with 0.
 */
package ads.core;

public final class Defaults3 {
    public static final KindValueFactory ZERO = new KindValueFactory(0);
}
