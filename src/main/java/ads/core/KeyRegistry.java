/*
 * Static registry shared by all key code. Registration methods are synchronized and store managers
 * by type URL, with a per-URL flag for whether new keys may be made. Primitive wrappers are stored
 * by value class. Lookups such as findEntry and getPrimitive read the concurrent maps without
 * locking. getTemplate makes a new key through the registered manager's factory, and only for
 * types whose flag is true.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

/** The registry of key managers (by key type URL) and of the wrappers of the primitives they make. */
public final class KeyRegistry {
    public static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());
    /**
     * Entries are replaced, never removed, by registration.
     */
    public static final ConcurrentMap<String, Entry> keyManagers = new ConcurrentHashMap<>();
    /** Whether new keys may be made for a type URL. */
    public static final ConcurrentMap<String, Boolean> allowedTypes = new ConcurrentHashMap<>();
    /** Primitive wrappers and converters by the class of the value they give. */
    public static final ConcurrentMap<Class<?>, TypeConverter2<?, ?>> wrappers = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    /** A registered key manager (and, for private keys, the manager of the matching public keys). */
    public static final class Entry {
        public final KeyManagerBase manager;
        public final KeyManagerBase publicManager;

        Entry(KeyManagerBase manager, KeyManagerBase publicManager) {
            this.manager = manager;
            this.publicManager = publicManager;
        }

        /** The manager for the type's own primitive. */
        public TaskRunnable2 getManager() {
            // Pairs the manager with its own primitive class, building a new wrapper on every
            // call.
            return new TaskRunnable2(manager, (Class) manager.primitiveClass);
        }
    }

    /**
     * A URL can be registered again only with the same manager class; a different class is logged
     * and rejected. A type first registered with new keys disallowed can't later be registered
     * with them allowed. The reverse is accepted and disallows new keys from then on.
     */
    private static void register(String typeUrl, Entry entry, boolean newKeyAllowed) throws GeneralSecurityException {
        Entry existing = keyManagers.get(typeUrl);
        if (existing != null && !existing.manager.getClass().equals(entry.manager.getClass())) {
            logger.warning(StringTable.StringDecoder.decode("", "").concat(typeUrl));
            throw new GeneralSecurityException(String.format(StringTable.StringDecoder.decode("", ""), typeUrl,
                    existing.manager.getClass().getName(), entry.manager.getClass().getName()));
        }
        if (existing != null && !allowedTypes.get(typeUrl) && newKeyAllowed) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", "").concat(typeUrl));
        }
        // Both maps are written only after both checks pass, so a rejected registration changes
        // neither.
        keyManagers.put(typeUrl, entry);
        allowedTypes.put(typeUrl, newKeyAllowed);
    }

    /**
     * Synchronized so another registration can't run between register's checks and its writes.
     */
    public static synchronized void registerKeyManager(KeyManagerBase manager, boolean newKeyAllowed) throws GeneralSecurityException {
        register(manager.typeUrl(), new Entry(manager, null), newKeyAllowed);
    }

    /** Registers a private-key manager together with the manager of its public keys. */
    public static synchronized void registerKeyManager(KeyManagerBase privateManager, KeyManagerBase publicManager,
            boolean newKeyAllowed) throws GeneralSecurityException {
        // The private entry goes in first, so a failure on the public URL leaves the private one
        // registered. The public type always disallows new keys.
        register(privateManager.typeUrl(), new Entry(privateManager, publicManager), newKeyAllowed);
        register(publicManager.typeUrl(), new Entry(publicManager, null), false);
    }

    /** Registers the wrapper that combines primitives into one of its value class. */
    public static synchronized void registerFactory(TypeConverter2<?, ?> wrapper) throws GeneralSecurityException {
        Class<?> valueClass = wrapper.getValueClass();
        TypeConverter2<?, ?> existing = wrappers.get(valueClass);
        // As with key managers, a value class may be registered again only by a wrapper of the
        // same class.
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", "").concat(valueClass.toString()));
        }
        wrappers.put(valueClass, wrapper);
    }

    public static synchronized void registerConverter(TypeConverter2<?, ?> converter) throws GeneralSecurityException {
        // Converters share the wrapper map and its rules, keyed by their value class.
        registerFactory(converter);
    }

    public static Entry findEntry(String typeUrl) throws GeneralSecurityException {
        Entry entry = keyManagers.get(typeUrl);
        // An unknown type URL throws instead of returning null, so callers never see a missing
        // entry.
        if (entry == null) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", "").concat(typeUrl));
        }
        return entry;
    }

    /** The primitive of class {@code primitiveClass} for a serialized key of type {@code typeUrl}. */
    public static <P> P getPrimitive(String typeUrl, ByteString serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        // Parses, validates and then builds, so a serialized key that fails validation never
        // becomes a primitive. The allowed-types flag is not consulted here; it governs only
        // getTemplate.
        KeyManagerBase manager = findEntry(typeUrl).manager;
        MessageLite key = manager.parseKey(serializedKey);
        manager.validateKey(key);
        return (P) manager.getPrimitive(key, primitiveClass);
    }

    /**
     * A new key made from the template: the manager of the template's type makes it from the template's
     * key format, where the type allows new keys.
     */
    public static synchronized GeneratedMessage getTemplate(EnumStringMessage template) throws GeneralSecurityException {
        Entry entry = findEntry(template.getName());
        // A URL with no flag counts as disallowed, since Boolean.TRUE.equals(null) is false.
        // findEntry runs first, so an unknown URL fails with the not-found error instead.
        if (!Boolean.TRUE.equals(allowedTypes.get(template.getName()))) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", "").concat(template.getName()));
        }
        // The same parse, validate and create order as KeyFactoryHelper, applied to the template's
        // payload as a key format.
        KeyFactoryEntry factory = entry.manager.keyFactory();
        MessageLite format = factory.parseKey(template.getPayload());
        factory.validateKey(format);
        return (GeneratedMessage) factory.getPrimitive(format);
    }
}
