/*
 * Exposes one shared ObjectFactory2 instance, created when the class loads.
 */
package ads.core;

public final class DefaultsHolder2 {
    public static final ObjectFactory2 EMPTY_INSTANCE = new ObjectFactory2();
}
