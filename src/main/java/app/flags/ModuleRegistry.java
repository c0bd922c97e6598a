/*
 * createEntry looks up key with the inherited getEntry and then always throws, so no call through
 * this registry returns a value.
 */
package app.flags;

import java.util.List;

/** The dispatcher's fallback for operator codes that no registry handles. */
public final class ModuleRegistry extends FieldRegistry {
    @Override
    public final Value createEntry(String key, Request request, List<Value> arguments) {
        getEntry(key);
        throw null;
    }
}
