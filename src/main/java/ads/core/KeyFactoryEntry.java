/*
 * The base of key factories for one key type. Subclasses turn a serialized key format into a
 * message (parseKey), reject bad formats (validateKey) and build a new key from a checked format
 * (getPrimitive). Callers run these three in that order.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

/** Makes new keys of one key type from a key format: reads and checks the format, then creates the key. */
public abstract class KeyFactoryEntry<KeyFormatT extends MessageLite, KeyT> {
    /**
     * The message class of this type's key format.
     */
    public final Class<KeyFormatT> keyFormatClass;

    public KeyFactoryEntry(Class<KeyFormatT> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract KeyFormatT parseKey(ByteString serializedFormat);

    public abstract void validateKey(KeyFormatT format) throws GeneralSecurityException;

    /** A new key of the given format. */
    public abstract KeyT getPrimitive(KeyFormatT format) throws GeneralSecurityException;

    /** Named key formats of this key type. */
    public Map<String, KeyedHolder<KeyFormatT>> keyTemplates() {
        // Defaults to an empty map, so a factory that doesn't override it offers no named formats.
        return Collections.emptyMap();
    }
}
