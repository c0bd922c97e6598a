/*
 * Shared static defaults: one constants factory and one options object.
 */
package ads.core;

public final class ConstantsHolder {
    public static final ConstantsFactory defaultInstance = new ConstantsFactory();
    public static final ObjectFactory3 DEFAULT_OPTIONS = new ObjectFactory3(0);
}
