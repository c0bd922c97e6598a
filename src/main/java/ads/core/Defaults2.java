/*
 * Holds one shared ObjectFactory, built with the argument 1.
 */
package ads.core;

public final class Defaults2 {
    public static final ObjectFactory DEFAULT = new ObjectFactory(1);
}
