/*
 * Passes type, key and default straight to ConfigFlag and adds nothing of its own.
 */
package ads.core;

// A typed flag definition (see FlagKey) under the name some callers use.
public abstract class Flag<T> extends ConfigFlag<T> {
    public Flag(int type, String key, Object defaultValue) {
        super(type, key, defaultValue);
    }
}
