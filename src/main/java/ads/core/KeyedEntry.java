/*
 * Immutable pairing of a name string with a TargetService; both references are stored as passed.
 */
package ads.core;

// A target service registered under its name.
public final class KeyedEntry {
    public final String name;
    public final TargetService target;

    public KeyedEntry(String name, TargetService target) {
        this.name = name;
        this.target = target;
    }
}
