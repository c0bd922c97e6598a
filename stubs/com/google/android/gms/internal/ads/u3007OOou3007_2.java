// Stand-in for an obfuscated class of the ads SDK: the message schema of its protobuf-lite runtime, made by
// ads.core.SchemaRegistry for every generated message (ads.core.GeneratedMessage) that is not a message set.
// The layout strings of the messages are hidden, so this schema reads the layout from the message class: its
// instance fields, in the order the class declares them, are fields 1, 2, 3 ... of the wire format.
// Repeated fields take their element type from the field's type argument (else from the Class entries of
// the message info, in order; else they hold strings). Fields of a type the wire format has no place for
// (memo bytes, plain Objects) are left out.
package com.google.android.gms.internal.ads;

import ads.core.BooleanArrayList;
import ads.core.BufferedPayload;
import ads.core.ByteString;
import ads.core.ExtensionRegistryLite;
import ads.core.FieldAccessor;
import ads.core.GeneratedMessage;
import ads.core.GrowableList;
import ads.core.IntArrayList;
import ads.core.IntList;
import ads.core.LongArrayList;
import ads.core.MalformedUtf8Exception;
import ads.core.MapOps;
import ads.core.MessageInfo;
import ads.core.MessageSchema2;
import ads.core.ObjectArrayList;
import ads.core.ProtectedList;
import ads.core.ProtoWriter;
import ads.core.Schema;
import ads.core.SchemaBase;
import ads.core.SchemaFlags;
import ads.core.SchemaRegistry;
import ads.core.ServiceImpl;
import ads.core.StateSource;
import ads.core.UnknownFieldSet;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class u3007OOou3007_2<T> implements Schema<T> {
    private static final int SCALAR = 0;
    private static final int STRING = 1;
    private static final int BYTES = 2;
    private static final int MESSAGE = 3;
    private static final int INT_LIST = 4;
    private static final int LONG_LIST = 5;
    private static final int BOOLEAN_LIST = 6;
    private static final int STRING_LIST = 7;
    private static final int BYTES_LIST = 8;
    private static final int MESSAGE_LIST = 9;

    public final GeneratedMessage defaultInstance;
    public final Field[] fields;
    public final int[] kinds;
    public final Class[] elementClasses;

    /** The schema of the message described by {@code info}; the other schemas of the runtime are not needed. */
    public static <T> Schema<T> 〇OO〇〇〇0(StateSource info, ServiceImpl newInstanceSchema, FieldAccessor listFieldSchema,
            SchemaBase<?, ?> unknownFieldSchema, MessageSchema2<?> extensionSchema, MapOps mapFieldSchema) {
        Object[] objects = info instanceof MessageInfo ? ((MessageInfo) info).objects : null;
        if (objects == null) {
            objects = new Object[0];
        }
        return new u3007OOou3007_2<>((GeneratedMessage) info.getSnapshot(), objects);
    }

    public u3007OOou3007_2(GeneratedMessage defaultInstance, Object[] objects) {
        this.defaultInstance = defaultInstance;
        List<Class> classes = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof Class) {
                classes.add((Class) object);
            }
        }
        List<Field> found = new ArrayList<>();
        List<Integer> foundKinds = new ArrayList<>();
        List<Class> foundElements = new ArrayList<>();
        int nextClass = 0;
        for (Field field : defaultInstance.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Class type = field.getType();
            int kind;
            Class element = null;
            if (type == String.class) {
                kind = STRING;
            } else if (type == ByteString.class) {
                kind = BYTES;
            } else if (GeneratedMessage.class.isAssignableFrom(type)) {
                kind = MESSAGE;
            } else if (IntList.class.isAssignableFrom(type)) {
                kind = INT_LIST;
            } else if (GrowableList.class.isAssignableFrom(type)) {
                kind = LONG_LIST;
            } else if (type == BooleanArrayList.class) {
                kind = BOOLEAN_LIST;
            } else if (List.class.isAssignableFrom(type)) {
                element = elementType(field);
                if (element == null && nextClass < classes.size()) {
                    element = classes.get(nextClass++);
                }
                if (element != null && GeneratedMessage.class.isAssignableFrom(element)) {
                    kind = MESSAGE_LIST;
                } else if (element == ByteString.class) {
                    kind = BYTES_LIST;
                } else {
                    kind = STRING_LIST;
                }
            } else if (type == int.class || type == long.class || type == boolean.class || type == float.class
                    || type == double.class) {
                kind = SCALAR;
            } else {
                continue;
            }
            field.setAccessible(true);
            found.add(field);
            foundKinds.add(kind);
            foundElements.add(element);
        }
        this.fields = found.toArray(new Field[0]);
        this.kinds = new int[this.fields.length];
        for (int i = 0; i < this.kinds.length; i++) {
            this.kinds[i] = foundKinds.get(i);
        }
        this.elementClasses = foundElements.toArray(new Class[0]);
    }

    private static Class elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
            if (arguments.length == 1 && arguments[0] instanceof Class) {
                return (Class) arguments[0];
            }
        }
        return null;
    }

    private static Object read(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean isDefault(int i, Object value) {
        Object initial = read(this.fields[i], this.defaultInstance);
        return value == null || value.equals(initial);
    }

    @Override
    public final T newInstance() {
        return (T) this.defaultInstance.dynamicMethod(4, null, null);
    }

    /**
     * Always true in this stub, so no message ever fails the check, unlike the protobuf-lite
     * message schema, which gives false when a required field is unset or when a nested message is
     * itself not initialized.
     */
    @Override
    public final boolean isInitialized(T message) {
        return true;
    }

    @Override
    public final void makeImmutable(T message) {
        for (Field field : this.fields) {
            Object value = read(field, message);
            if (value instanceof ProtectedList) {
                ((ProtectedList) value).makeImmutable();
            }
        }
        ((GeneratedMessage) message).unknownFields.isMutable = false;
    }

    @Override
    public final boolean equalsMessages(T message, T other) {
        for (Field field : this.fields) {
            Object a = read(field, message);
            Object b = read(field, other);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return ((GeneratedMessage) message).unknownFields.equals(((GeneratedMessage) other).unknownFields);
    }

    @Override
    public final int hashMessage(T message) {
        int hash = message.getClass().hashCode();
        for (Field field : this.fields) {
            Object value = read(field, message);
            hash = hash * 53 + (value == null ? 0 : value.hashCode());
        }
        return hash * 29 + ((GeneratedMessage) message).unknownFields.hashCode();
    }

    @Override
    public final void mergeMessages(T message, T other) {
        for (int i = 0; i < this.fields.length; i++) {
            Field field = this.fields[i];
            Object value = read(field, other);
            if (value instanceof List) {
                for (Object element : (List) value) {
                    append(message, i, element);
                }
            } else if (this.kinds[i] == MESSAGE && value != null && read(field, message) != null) {
                // sub-messages merge field by field
                Schema schema = SchemaRegistry.instance.schemaFor(value.getClass());
                Object merged = schema.newInstance();
                schema.mergeMessages(merged, read(field, message));
                schema.mergeMessages(merged, value);
                schema.makeImmutable(merged);
                write(field, message, merged);
            } else if (!isDefault(i, value)) {
                write(field, message, value);
            }
        }
        UnknownFieldSet extra = ((GeneratedMessage) other).unknownFields;
        for (int i = 0; i < extra.count; i++) {
            mutableUnknownFields(message).put(extra.tags[i], extra.values[i]);
        }
    }

    @Override
    public final int getSerializedSize(T message) {
        return encode(message).length;
    }

    /** Writes the message (the name follows the callers of Schema). */
    @Override
    public final void mergeFrom(T message, ProtoWriter writer) {
        byte[] bytes = encode(message);
        writer.writer.writeBytes(bytes, 0, bytes.length);
    }

    /** The message in wire format. */
    public final byte[] encode(Object message) {
        Buffer out = new Buffer();
        for (int i = 0; i < this.fields.length; i++) {
            Object value = read(this.fields[i], message);
            int number = i + 1;
            if (value instanceof List) {
                // Each element always goes out with its own tag, so repeated numbers are never
                // written packed, whereas protobuf-lite writes a field declared packed (the proto3
                // default for repeated scalars) as one length-delimited record holding all the
                // values.
                for (Object element : (List) value) {
                    writeValue(out, number, element);
                }
            } else if (!isDefault(i, value)) {
                writeValue(out, number, value);
            }
        }
        UnknownFieldSet unknown = ((GeneratedMessage) message).unknownFields;
        for (int i = 0; i < unknown.count; i++) {
            int tag = unknown.tags[i];
            Object value = unknown.values[i];
            out.varint(tag);
            switch (tag & 7) {
                case 0:
                    out.varint((Long) value);
                    break;
                case 1:
                    out.fixed((Long) value, 8);
                    break;
                case 5:
                    out.fixed((Integer) value, 4);
                    break;
                default:
                    byte[] bytes = ((ByteString) value).toByteArray();
                    out.varint(bytes.length);
                    out.bytes(bytes);
            }
        }
        return out.toByteArray();
    }

    private static void writeValue(Buffer out, int number, Object value) {
        if (value instanceof Double) {
            out.varint((number << 3) | 1);
            out.fixed(Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Float) {
            out.varint((number << 3) | 5);
            out.fixed(Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof Number) {
            out.varint(number << 3);
            out.varint(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            out.varint(number << 3);
            out.varint((Boolean) value ? 1 : 0);
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof ByteString) {
                bytes = ((ByteString) value).toByteArray();
            } else {
                bytes = ((GeneratedMessage) value).toByteArray();
            }
            out.varint((number << 3) | 2);
            out.varint(bytes.length);
            out.bytes(bytes);
        }
    }

    @Override
    public final void mergeFromBytes(T message, byte[] data, int start, int limit, BufferedPayload registers)
            throws IOException {
        int[] position = {start};
        while (position[0] < limit) {
            int tag = (int) readVarint(data, position, limit);
            switch (tag & 7) {
                case 0:
                    setField(message, tag, readVarint(data, position, limit), null);
                    break;
                case 1:
                    setField(message, tag, readFixed(data, position, limit, 8), null);
                    break;
                case 5:
                    setField(message, tag, readFixed(data, position, limit, 4), null);
                    break;
                case 2:
                    int length = (int) readVarint(data, position, limit);
                    if (length < 0 || position[0] + length > limit) {
                        throw MalformedUtf8Exception.invalidResponse();
                    }
                    byte[] payload = Arrays.copyOfRange(data, position[0], position[0] + length);
                    position[0] += length;
                    setField(message, tag, 0, payload);
                    break;
                // Wire types 3 and 4 (groups) make the parse fail in this stub, whereas
                // protobuf-lite reads a group that belongs to an unknown field into the message's
                // unknown fields.
                default:
                    throw MalformedUtf8Exception.parseFailure();
            }
        }
    }

    @Override
    public final void mergeFromReader(T message, SchemaFlags reader, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        while (reader.readFieldNumber() != Integer.MAX_VALUE) {
            int tag = reader.tag;
            switch (tag & 7) {
                case 0:
                    setField(message, tag, reader.input.readUInt64(), null);
                    break;
                case 1:
                    setField(message, tag, reader.input.readFixed64(), null);
                    break;
                case 5:
                    setField(message, tag, reader.input.readFixed32() & 0xffffffffL, null);
                    break;
                case 2:
                    setField(message, tag, 0, reader.readBytes().toByteArray());
                    break;
                default:
                    throw MalformedUtf8Exception.parseFailure();
            }
        }
    }

    // Stores one field read from the wire: bits for varint and fixed fields, payload for length-delimited ones.
    private void setField(T message, int tag, long bits, byte[] payload) throws IOException {
        int i = (tag >>> 3) - 1;
        if (i < 0 || i >= this.fields.length || !fitsWireType(this.kinds[i], this.fields[i].getType(), tag & 7)) {
            Object value;
            switch (tag & 7) {
                case 2:
                    value = ByteString.copyFrom(payload);
                    break;
                case 5:
                    value = (int) bits;
                    break;
                default:
                    value = bits;
            }
            mutableUnknownFields(message).put(tag, value);
            return;
        }
        Field field = this.fields[i];
        switch (this.kinds[i]) {
            case STRING:
                write(field, message, new String(payload, StandardCharsets.UTF_8));
                return;
            case BYTES:
                write(field, message, ByteString.copyFrom(payload));
                return;
            case MESSAGE:
                write(field, message, parseNested(field.getType(), payload));
                return;
            case STRING_LIST:
                append(message, i, new String(payload, StandardCharsets.UTF_8));
                return;
            case BYTES_LIST:
                append(message, i, ByteString.copyFrom(payload));
                return;
            case MESSAGE_LIST:
                append(message, i, parseNested(this.elementClasses[i], payload));
                return;
            case INT_LIST:
                append(message, i, (int) bits);
                return;
            case LONG_LIST:
                append(message, i, bits);
                return;
            case BOOLEAN_LIST:
                append(message, i, bits != 0);
                return;
            default:
                write(field, message, scalar(field.getType(), bits));
        }
    }

    private static boolean fitsWireType(int kind, Class type, int wireType) {
        switch (kind) {
            case SCALAR:
                if (type == double.class) {
                    return wireType == 1;
                }
                if (type == float.class) {
                    return wireType == 5;
                }
                return wireType == 0;
            // Number lists take only varint records here, so a packed, length-delimited record for
            // such a field ends up in the unknown fields; protobuf parsers accept both the packed
            // and the unpacked form for any repeated scalar field.
            case INT_LIST:
            case LONG_LIST:
            case BOOLEAN_LIST:
                return wireType == 0;
            default:
                return wireType == 2;
        }
    }

    private static Object parseNested(Class type, byte[] payload) throws IOException {
        Schema schema = SchemaRegistry.instance.schemaFor(type);
        Object nested = schema.newInstance();
        schema.mergeFromBytes(nested, payload, 0, payload.length, null);
        schema.makeImmutable(nested);
        return nested;
    }

    private static Object scalar(Class type, long bits) {
        if (type == int.class) {
            return (int) bits;
        }
        if (type == long.class) {
            return bits;
        }
        if (type == boolean.class) {
            return bits != 0;
        }
        if (type == double.class) {
            return Double.longBitsToDouble(bits);
        }
        return Float.intBitsToFloat((int) bits);
    }

    private void append(Object message, int i, Object element) {
        Field field = this.fields[i];
        ProtectedList list = (ProtectedList) read(field, message);
        if (list == null) {
            list = emptyList(this.kinds[i]);
        }
        if (!list.isMutable()) {
            list = list.withCapacity(list.size() < 5 ? 10 : list.size() * 2);
            write(field, message, list);
        }
        list.add(element);
    }

    private static ProtectedList emptyList(int kind) {
        switch (kind) {
            case INT_LIST:
                return IntArrayList.EMPTY;
            case LONG_LIST:
                return LongArrayList.EMPTY;
            case BOOLEAN_LIST:
                return new BooleanArrayList().withCapacity(10);
            default:
                return ObjectArrayList.EMPTY;
        }
    }

    private static UnknownFieldSet mutableUnknownFields(Object message) {
        GeneratedMessage target = (GeneratedMessage) message;
        if (!target.unknownFields.isMutable) {
            UnknownFieldSet copy = UnknownFieldSet.create();
            UnknownFieldSet old = target.unknownFields;
            for (int i = 0; i < old.count; i++) {
                copy.put(old.tags[i], old.values[i]);
            }
            target.unknownFields = copy;
        }
        return target.unknownFields;
    }

    private static long readVarint(byte[] data, int[] position, int limit) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= limit) {
                throw MalformedUtf8Exception.invalidResponse();
            }
            byte b = data[position[0]++];
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw MalformedUtf8Exception.parseFailure();
    }

    private static long readFixed(byte[] data, int[] position, int limit, int width) throws IOException {
        if (position[0] + width > limit) {
            throw MalformedUtf8Exception.invalidResponse();
        }
        long result = 0;
        for (int i = 0; i < width; i++) {
            result |= ((long) (data[position[0]++] & 255)) << (i * 8);
        }
        return result;
    }

    /** A growing byte buffer with the wire format's number encodings. */
    private static final class Buffer {
        private byte[] data = new byte[64];
        private int size;

        void bytes(byte[] bytes) {
            ensure(bytes.length);
            System.arraycopy(bytes, 0, this.data, this.size, bytes.length);
            this.size += bytes.length;
        }

        void varint(long value) {
            ensure(10);
            while ((value & -128L) != 0) {
                this.data[this.size++] = (byte) ((((int) value) & 127) | 128);
                value >>>= 7;
            }
            this.data[this.size++] = (byte) value;
        }

        void fixed(long value, int width) {
            ensure(width);
            for (int i = 0; i < width; i++) {
                this.data[this.size++] = (byte) (value >> (i * 8));
            }
        }

        private void ensure(int more) {
            if (this.size + more > this.data.length) {
                this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.size + more));
            }
        }

        byte[] toByteArray() {
            return Arrays.copyOf(this.data, this.size);
        }
    }
}
