/*
 * Works out once, at class initialization, which protobuf runtime classes are present by loading
 * them reflectively. A missing class or a failed construction leaves its field null instead of
 * failing initialization.
 */
package ads.core;

import app.strings.XorCodec;

/**
 * What the message schemas need to know about the protobuf runtime present: the full runtime's message base
 * class and its unknown-field schemas (both absent when only the lite runtime is there, then null), and the
 * lite runtime's unknown-field schema that GeneratedMessage subclasses use.
 */
public final class SchemaUtil {
    /**
     * Fields initialize in order, so messageClass is set before baseClass copies it.
     */
    public static final Class<?> messageClass = loadClass(XorCodec.decode("", ""));
    public static final Class<?> baseClass = messageClass;
    public static final SchemaBase<?, ?> liteBase = loadSchema(false);
    public static final SchemaBase<?, ?> defaultBase = loadSchema(true);
    public static final SchemaBase<?, ?> generatedBase = new MessageSchema3();

    private SchemaUtil() {
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The full runtime's unknown-field schema for proto2 or proto3 messages, or null without that runtime. */
    private static SchemaBase<?, ?> loadSchema(boolean proto3) {
        Class<?> schemaClass = loadClass(XorCodec.decode("", ""));
        if (schemaClass == null) {
            return null;
        }
        try {
            // The schema class needs a public constructor that takes one boolean; liteBase passes
            // false and defaultBase passes true.
            return (SchemaBase<?, ?>) schemaClass.getConstructor(Boolean.TYPE).newInstance(proto3);
        } catch (Throwable e) {
            return null;
        }
    }
}
