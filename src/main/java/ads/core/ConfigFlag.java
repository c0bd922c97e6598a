/*
 * Passes the type, key and default value unchanged to FlagEntry.
 */
package ads.core;

// A typed flag definition (see FlagKey) under the name some callers use.
public abstract class ConfigFlag<T> extends FlagEntry<T> {
    public ConfigFlag(int type, String key, Object defaultValue) {
        super(type, key, defaultValue);
    }
}
