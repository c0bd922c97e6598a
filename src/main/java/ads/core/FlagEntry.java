/*
 * Passes type, key and default straight to FlagKey and adds nothing of its own.
 */
package ads.core;

// A typed flag definition (see FlagKey) under the name some callers use.
public abstract class FlagEntry<T> extends FlagKey<T> {
    public FlagEntry(int type, String key, Object defaultValue) {
        super(type, key, defaultValue);
    }
}
