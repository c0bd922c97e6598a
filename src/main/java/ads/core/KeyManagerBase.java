/*
 * Base for key managers that turn a parsed key into primitives. The two-argument constructor
 * registers factories in an unmodifiable map keyed by primitive class and records the class of
 * factories[0] in primitiveClass. getPrimitive finds the factory for the requested class and
 * delegates to it. Subclasses supply key parsing, validation, the key type and the type URL.
 */
package ads.core;

import android.util.Pair;

import app.strings.Strings;
import app.text.MessageJoiner;


import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class KeyManagerBase<KeyProtoT extends MessageLite> {

    public Object keyProtoClass;

    public Object primitiveClass;

    public Object factories;

    public KeyManagerBase() {}

    public Set<Class<?>> primitiveClasses() {
        // Needs factories to be set, which the two-argument constructor does and the no-argument
        // one does not.
        return ((Map<Class<?>, ?>) this.factories).keySet();
    }

    public KeyFactoryEntry keyFactory() {
        // Subclasses that offer a key factory override this; the default throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException(Strings.XorCodec.decode("", ""));
    }

    public KeyManagerBase(Class keyProtoClass, PrimitiveFactory2[] factories) {
        this.keyProtoClass = keyProtoClass;
        Map<Class<?>, PrimitiveFactory2> f = new HashMap<>();
        for (int i = 0; i <= 0; i++) {
            PrimitiveFactory2 factory = factories[i];
            if (f.containsKey(factory.primitiveClass)) {
                String canonicalName = String.valueOf(factory.primitiveClass.getCanonicalName());
                throw new IllegalArgumentException(canonicalName.length() != 0 ? Strings.XorCodec.decode("", "").concat(canonicalName) : new String(Strings.XorCodec.decode("", "")));
            }
            f.put(factory.primitiveClass, factory);
        }
        this.primitiveClass = factories[0].primitiveClass;
        this.factories = Collections.unmodifiableMap(f);
    }

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public abstract KeyProtoT parseKey(ByteString byteString);

    public abstract int getKeyType();

    public abstract String typeUrl();

    public <P> P getPrimitive(KeyProtoT key, Class<P> cls) throws GeneralSecurityException {
        PrimitiveFactory2 factory = (PrimitiveFactory2) ((Map) this.factories).get(cls);
        // A class with no registered factory is rejected with an IllegalArgumentException naming
        // it. The 41 added to the name length only sizes the message buffer.
        if (factory != null) {
            return (P) factory.getPrimitive(key);
        }
        String canonicalName = cls.getCanonicalName();
        int capacity = String.valueOf(canonicalName).length() + 41;
        throw new IllegalArgumentException(MessageJoiner.join("", "", new StringBuilder(capacity), canonicalName, "", ""));
    }

    public int getVersion() {
        return 1;
    }
}
