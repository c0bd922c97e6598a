/*
 * schemaFor returns a cached schema for a class, or builds one with createSchema. createSchema
 * resolves the class's message info through a ReflectiveLoaderChain and picks the schema kind from
 * it. The cache is a ConcurrentHashMap that all callers of INSTANCE share.
 */
package app.flags;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Finds and caches the schema that reads, writes, merges and compares messages of one class. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentMap schemas = new ConcurrentHashMap();

    public final MessageSchema schemaFor(Class cls) {
        MessageSchema schema = (MessageSchema) this.schemas.get(cls);
        if (schema != null) {
            return schema;
        }
        schema = createSchema(cls);
        // Two threads may both build a schema; putIfAbsent keeps the first one stored and both
        // return it, so each class ends up with one shared schema.
        MessageSchema previous = (MessageSchema) this.schemas.putIfAbsent(cls, schema);
        return previous != null ? previous : schema;
    }

    // Message sets have their own schema; other messages are read and written by their declared fields.
    private static MessageSchema createSchema(Class cls) {
        ClassResolver resolver;
        try {
            resolver = new ReflectiveLoaderChain().chain;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Recordable info = resolver.resolve(cls);
        if (info.isSet()) {
            ValueConverter extensions = ImplLoader.impl != null ? ImplLoader.impl : ImplLoader.fallbackImpl;
            return new MessageSchema2(new ConfigMessageSchema(), extensions, info.getSnapshot());
        }
        return new ReflectiveSchema(info.getSnapshot(), info instanceof RawMessageInfo ? ((RawMessageInfo) info).objects : new Object[0]);
    }
}
