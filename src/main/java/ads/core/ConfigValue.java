/*
 * Passes the type, key and default value unchanged to Flag.
 */
package ads.core;

// A typed flag definition (see FlagKey); the flag kinds (BooleanFlag, IntFlag, LongFlag, FloatFlag, StringFlag)
// extend it, so each flag passes for every name the callers give the type.
public abstract class ConfigValue<T> extends Flag<T> {
    public ConfigValue(int type, String key, Object defaultValue) {
        super(type, key, defaultValue);
    }
}
