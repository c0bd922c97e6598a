/*
 * Base class for protobuf-lite messages. Each subclass answers numbered operations through
 * dynamicMethod (5 makes a builder, 6 returns the default instance), and this class builds shared
 * behaviour on those answers. Equality, hashing, size and writing all go through the class's
 * schema from SchemaRegistry. Default instances sit in a static concurrent map that each
 * subclass's static initializer fills. Hash code and serialized size are cached on the instance.
 */
package app.flags;

import app.strings.Strings;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        extends AbstractMessage<MessageType, BuilderType> {
    /**
     * Keyed by message class. It is concurrent so classes that initialize on different threads can
     * register and look up entries at the same time.
     */
    private static final Map defaultInstances = new ConcurrentHashMap();
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT_INSTANCE;
    /**
     * -1 means the size has not been computed yet. getFlags fills it on first use, and
     * setSerializedSize can overwrite it.
     */
    public int memoizedSize = -1;

    public abstract Object dynamicMethod(int i, Object obj, Object obj2);

    public static void registerDefaultInstance(Class cls, GeneratedMessageLite message) {
        defaultInstances.put(cls, message);
    }

    public static Object invokeMethod(Method method, Object obj, Object... objArr) {
        // Unwraps reflection failures. A RuntimeException or Error thrown by the target method is
        // rethrown as it is; any other cause, and access failures, are wrapped in a
        // RuntimeException.
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(Strings.XorCodec.decode("", ""), e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                throw new RuntimeException(Strings.XorCodec.decode("", ""), cause);
            }
        }
    }

    public static GeneratedMessageLite getDefaultInstance(Class cls) {
        Map map = defaultInstances;
        GeneratedMessageLite message = (GeneratedMessageLite) map.get(cls);
        // Three lookups in order: the map, then forcing the class to initialize so its static
        // block registers, then the last resort below.
        if (message == null) {
            try {
                // Loading the class runs its static initializer, which registers the default instance.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(Strings.XorCodec.decode("", ""), e);
            }
            message = (GeneratedMessageLite) map.get(cls);
        }
        if (message == null) {
            // allocateInstance creates an object without running any constructor, and that
            // object's operation 6 must return the default instance. The result is cached; null
            // ends in IllegalStateException.
            message = (GeneratedMessageLite) ((GeneratedMessageLite) UnsafeUtil.allocateInstance(cls)).dynamicMethod(6, null, null);
            if (message != null) {
                map.put(cls, message);
            } else {
                throw new IllegalStateException();
            }
        }
        return message;
    }

    public static GrowableLongList growArray(GrowableLongList primitiveList) {
        // Growth rule shared with growList: an empty list gets capacity 10, otherwise twice its
        // size, so 7 elements give 14.
        LongArrayList longArrayList = (LongArrayList) primitiveList;
        int i = longArrayList.size;
        if (i == 0) {
            i = 10;
        } else {
            i = i + i;
        }
        return longArrayList.mutableCopyWithCapacity(i);
    }

    public static ProtoList growList(ProtoList protoList) {
        // Same growth rule as growArray, applied to any ProtoList: size 0 gives 10, size 12 gives
        // 24.
        int size = protoList.size();
        if (size == 0) {
            size = 10;
        } else {
            size = size + size;
        }
        return protoList.mutableCopyWithCapacity(size);
    }

    @Override
    public final MessageView getConfig() {
        // Returns the class's default instance from operation 6, not this message.
        return (GeneratedMessageLite) dynamicMethod(6, null, null);
    }

    public final AbstractMessageBuilder toBuilder() {
        // Operation 5 gives an empty builder, and mergeFrom then copies this message's fields into
        // it.
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) dynamicMethod(5, null, null);
        abstractMessageBuilder.mergeFrom(this);
        return abstractMessageBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Messages of different classes are never equal, even with matching fields. For the same
        // class, the schema compares them field by field.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (SchemaRegistry.INSTANCE.schemaFor(getClass()).isEqual(this, (GeneratedMessageLite) obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not computed", so a message whose real hash is 0 is rehashed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        return this.memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(getClass()).hashMessage(this);
    }

    public final void writeTo(CodedOutput codedOutput) {
        MessageSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(getClass());
        // Uses the writer already attached to the output if there is one; otherwise it wraps the
        // output in a new CodedWriter that is used once and not stored back.
        CodedWriter secureKt = codedOutput.writer;
        if (secureKt == null) {
            secureKt = new CodedWriter(codedOutput);
        }
        schemaFor.writeTo(this, secureKt);
    }

    @Override
    public final String toString() {
        // The result is a decoded prefix, then the base toString, then the fields printed by
        // TextFormat starting at indent 0.
        String obj = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(obj);
        TextFormat.print(this, sb, 0);
        return sb.toString();
    }

    public final AbstractMessageBuilder createBuilder() {
        // A fresh, empty builder; unlike toBuilder it copies nothing from this message.
        return (AbstractMessageBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final int getFlags() {
        int i = this.memoizedSize;
        // The schema computes the size on the first call and the result is cached; later calls
        // return the stored value.
        if (i == -1) {
            i = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
            this.memoizedSize = i;
        }
        return i;
    }

    @Override
    public final CloneableMarker getParser() {
        // Returns an empty builder from operation 5, typed as CloneableMarker.
        return (AbstractMessageBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final CloneableMarker getFactory() {
        // Same result as toBuilder: a builder already holding this message's fields.
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) dynamicMethod(5, null, null);
        abstractMessageBuilder.mergeFrom(this);
        return abstractMessageBuilder;
    }

    @Override
    public final void setSerializedSize(int i) {
        // Overwrites the cached size; storing -1 makes the next getFlags call compute it again.
        this.memoizedSize = i;
    }

    @Override
    public final int getSerializedSize() {
        // Returns only the cached value, which is -1 until getFlags or setSerializedSize has
        // stored one.
        return this.memoizedSize;
    }
}
