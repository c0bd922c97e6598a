/*
 * Thread-safe map from a string key to a lazily made AtomicReference; every caller that asks for
 * one key gets the same reference object.
 */
package ads.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** One shared {@link AtomicReference} per key, made on first use, so a value is computed once per key. */
public final class ReferenceCache<T> {
    public final ConcurrentHashMap<String, AtomicReference<T>> refs = new ConcurrentHashMap<>();

    public AtomicReference<T> getOrCreateRef(String key) {
        AtomicReference<T> ref = refs.get(key);
        if (ref == null) {
            AtomicReference<T> created = new AtomicReference<>();
            // putIfAbsent settles races: if another thread stored a reference first, that one is
            // returned and the one made here is dropped, so each key keeps a single reference.
            ref = refs.putIfAbsent(key, created);
            if (ref == null) {
                ref = created;
            }
        }
        return ref;
    }
}
