/*
 * Base class for generated messages. Parsing, serialization, equality, hashing and initialization
 * checks all go through a per-class Schema from SchemaRegistry. Each subclass implements
 * dynamicMethod, which the code here calls with integer selectors. Selector 1 reads the memoized
 * initialization byte and 2 receives the new result. Selector 4 creates a new message, 5 a builder
 * and 6 the default instance. Default instances are cached per class, and the size and hash are
 * memoized in fields where -1 and 0 mean not yet computed.
 */
package ads.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringDecoder;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType> extends MessageBase<MessageType, BuilderType> {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public int memoizedSize = -1;
    /**
     * A concurrent map, so lookups and registrations from different threads need no extra locking.
     */
    private static final Map<Object, GeneratedMessage<?, ?>> INSTANCES = new ConcurrentHashMap<>();

    public static <T extends GeneratedMessage> T getDefaultInstance(Class<T> cls) {
        Map<Object, GeneratedMessage<?, ?>> map = INSTANCES;
        GeneratedMessage instance = map.get(cls);
        // On a cache miss, forcing class initialization runs the subclass's static block. In
        // ProtoMessage3, that block registers the default instance.
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(StringDecoder.decode("", ""), e);
            }
            instance = map.get(cls);
        }
        // If the entry is still absent, the default comes from selector 6 on an instance obtained
        // for cls. It is cached, and a null default is an error.
        if (instance == null) {
            instance = (GeneratedMessage) com.google.android.gms.internal.ads.u300780oo0_2.OO〇8(cls).dynamicMethod(6, null, null);
            if (instance == null) {
                throw new IllegalStateException();
            }
            map.put(cls, instance);
        }
        return (T) instance;
    }

    /**
     * Empty lists start at capacity 10, and others double: a list of size 3 gets capacity 6.
     */
    public static <E> ProtectedList<E> growList(ProtectedList<E> protocolBuffersList) {
        int size = protocolBuffersList.size();
        return protocolBuffersList.withCapacity(size == 0 ? 10 : size + size);
    }

    /**
     * A runtime exception or error thrown by the target propagates unchanged. Checked causes and
     * access failures are wrapped in RuntimeException.
     */
    public static Object invokeMethod(Method method, Object obj, Object... objArr) {
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringDecoder.decode("", ""), e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(StringDecoder.decode("", ""), cause);
        }
    }

    /**
     * Parses into a fresh message from selector 4, then freezes it with makeImmutable. Every parse
     * failure surfaces as a MalformedUtf8Exception, thrown unchecked through sneakyThrow.
     */
    public static <T extends GeneratedMessage<T, ?>> T parseFromBytes(T defaultInstance, byte[] bytes, int offset, int length,
            ExtensionRegistryLite extensionRegistry) {
        try {
            GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null, null);
            try {
                if (false) {
                    throw (MalformedUtf8Exception) null;
                }
                Schema schema = SchemaRegistry.instance.schemaFor(message.getClass());
                // The schema takes an end index, so offset 5 and length 10 read bytes 5 through
                // 14.
                schema.mergeFromBytes(message, bytes, offset, offset + length, new BufferedPayload(extensionRegistry));
                schema.makeImmutable(message);
                // A freshly parsed message must still have hash 0, meaning not yet computed; any
                // other value is rejected.
                if (message.memoizedHashCode != 0) {
                    throw new RuntimeException();
                }
                return (T) message;
            } catch (MalformedUtf8Exception e) {
                // An exception flagged fromCache is wrapped in a new instance rather than rethrown
                // itself.
                throw e.fromCache ? new MalformedUtf8Exception(e) : e;
            } catch (IOException e) {
                // An I/O error that wraps a parse error surfaces the inner error; other I/O errors
                // get wrapped.
                if (e.getCause() instanceof MalformedUtf8Exception) {
                    throw (MalformedUtf8Exception) e.getCause();
                }
                throw new MalformedUtf8Exception(e);
            } catch (IndexOutOfBoundsException e) {
                throw MalformedUtf8Exception.invalidResponse();
            }
        } catch (Throwable thrown) {
            // Lets checked parse exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
        INSTANCES.put(cls, defaultInstance);
    }

    /**
     * Unlike parseFromBytes, after the merge this also checks that the last tag read was 0. It
     * then rejects messages whose required fields are unset.
     */
    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry) {
        try {
            AbstractCodedReader input = data.newCodedInput();
            GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null, null);
            try {
                if (false) {
                    throw (MalformedUtf8Exception) null;
                }
                Schema schema = SchemaRegistry.instance.schemaFor(message.getClass());
                // Reuses the input's existing SchemaFlags adapter when there is one; otherwise it
                // wraps the input in a new one.
                SchemaFlags reader = input.input;
                schema.mergeFromReader(message, reader == null ? new SchemaFlags(input) : reader, extensionRegistry);
                schema.makeImmutable(message);
            } catch (MalformedUtf8Exception e) {
                throw e.fromCache ? new MalformedUtf8Exception(e) : e;
            } catch (IOException e) {
                if (e.getCause() instanceof MalformedUtf8Exception) {
                    throw (MalformedUtf8Exception) e.getCause();
                }
                throw new MalformedUtf8Exception(e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof MalformedUtf8Exception) {
                    throw (MalformedUtf8Exception) e.getCause();
                }
                throw e;
            }
            input.checkLastTagWas(0);
            checkMessageInitialized(message);
            return (T) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Adds every value to the repeated field {@code list}; a null value is refused. */
    public static <T> void addAll(Iterable<T> values, java.util.List<? super T> list) {
        // Values before the first null have already been added when the exception is thrown.
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }

    /**
     * Same growth rule as growList: empty gives 10, otherwise the size doubles. A list that is not
     * an IntArrayList fails the cast.
     */
    public static IntList growIntList(IntList list) {
        IntArrayList arrayList = (IntArrayList) list;
        int size = arrayList.size;
        return arrayList.withCapacity(size == 0 ? 10 : size + size);
    }

    /**
     * When required fields are missing, throws a MalformedUtf8Exception carrying an
     * UninitializedException's message; otherwise returns the same message.
     */
    public static <T extends GeneratedMessage<T, ?>> T checkMessageInitialized(T message) {
        try {
            if (!message.isInitialized()) {
                RuntimeException e = new UninitializedException();
                throw new MalformedUtf8Exception(e.getMessage());
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        // A fresh builder from selector 5 has this message's fields merged into it.
        MessageBuilderBase builder = (MessageBuilderBase) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public final void writeTo(ProtoWriter2 output) {
        Schema schema = SchemaRegistry.instance.schemaFor(getClass());
        ProtoWriter writer = output.output;
        schema.mergeFrom(this, writer == null ? new ProtoWriter(output) : writer);
    }

    /** The message in wire format. */
    public final byte[] toByteArray() {
        // getSerializedSize memoizes, so the schema computes the size once and the array matches
        // what writeTo fills.
        byte[] result = new byte[getSerializedSize()];
        writeTo(new ArrayProtoWriter(result, 0, result.length));
        return result;
    }

    public final ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    public final boolean isInitialized() {
        // 1 and 0 are memoized results; any other value means not yet computed.
        byte memoized = (Byte) dynamicMethod(1, null, null);
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // The result is recorded through selector 2 as this for true or null for false.
        // ProtoMessage3 answers selector 1 with 1, so its checks return true at once.
        boolean initialized = SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) getClass()).isInitialized(this);
        dynamicMethod(2, initialized ? this : null, null);
        return initialized;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so instances of different subclasses never compare
        // equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) getClass()).equalsMessages(this, (GeneratedMessage) obj);
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a message whose real hash is 0 recomputes it on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        return this.memoizedHashCode = SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) getClass()).hashMessage(this);
    }

    @Override
    public final String toString() {
        String base = super.toString();
        StringBuilder builder = new StringBuilder();
        // Output is a decoded prefix, then Object.toString, then the fields dumped from depth 0.
        builder.append(StringDecoder.decode("", ""));
        builder.append(base);
        MessageDumper.appendMessageFields(this, builder, 0);
        return builder.toString();
    }

    public final <B> B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return (MessageBuilderBase) dynamicMethod(5, null, null);
    }

    /**
     * Same as toBuilder, but typed as this message's own builder.
     */
    public final BuilderType toBuilderOfType() {
        MessageBuilderBase builder = (MessageBuilderBase) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return (BuilderType) builder;
    }

    @Override
    public final int getSerializedSize() {
        // The field starts at -1 and setMemoizedSerializedSize can reset it.
        int size = this.memoizedSize;
        if (size == -1) {
            size = SchemaRegistry.instance.schemaFor((Class<GeneratedMessage>) getClass()).getSerializedSize(this);
            this.memoizedSize = size;
        }
        return size;
    }

    /**
     * Subclasses switch on the selector; see ProtoMessage3 for one mapping.
     */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    public final int getMemoizedSerializedSize() {
        return memoizedSize;
    }

    @Override
    public final void setMemoizedSerializedSize(int size) {
        this.memoizedSize = size;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
