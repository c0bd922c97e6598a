/*
 * Contract for a string-keyed store of Value entries: lookup, presence test, insertion.
 */
package app.flags;

public interface KeyValueStore {
    Value getEntry(String name);

    boolean containsKey(String key);

    void putEntry(String key, Value value);
}
