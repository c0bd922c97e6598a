/*
 * Holds a single string key, fixed at construction.
 */
package app.upload;

public final class NamedKey {
    public final String key;

    public NamedKey(String str) {
        this.key = str;
    }
}
