/*
 * Runs one factory's parse, validate and create steps in that order, so no key is made from a
 * format that failed validation.
 */
package ads.core;

import java.security.GeneralSecurityException;

/** Makes new keys through a key type's factory: reads the serialized key format, checks it, creates the key. */
public final class KeyFactoryHelper {
    public final KeyFactoryEntry factory;

    public KeyFactoryHelper(KeyFactoryEntry factory) {
        this.factory = factory;
    }

    /** A new key of the format in {@code serializedFormat}. */
    public ConfigSnapshot createKey(ByteString serializedFormat) throws GeneralSecurityException, AdRequestException {
        MessageLite format = factory.parseKey(serializedFormat);
        factory.validateKey(format);
        // The cast requires the factory to make ConfigSnapshot values; any other result throws
        // ClassCastException.
        return (ConfigSnapshot) factory.getPrimitive(format);
    }
}
