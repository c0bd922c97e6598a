/*
 * Holds one shared ObjectFactory3, built with argument 1 when the class loads.
 */
package ads.core;

public final class ObjectFactoryHolder {
    public static final ObjectFactory3 INSTANCE = new ObjectFactory3(1);
}
