/*
 * Holds one shared Settings2 constant, built with the argument 1.
 */
package ads.core;

public final class ConfigHolder6 {
    public static final Settings2 DEFAULT_LIMITER = new Settings2(1);
}
