/*
 * Serializes, parses, compares and merges messages by reading and writing their fields through
 * reflection. The constructor classifies each field once into a kind code. encode writes each
 * field under tag number index plus one, and mergeFrom maps tags back through the same index.
 * Unmatched tags go to the message's unknown-field store, which encode replays after the known
 * fields. Wire errors leave through sneakyThrow unchecked. Nested messages recurse through the
 * schemas SchemaRegistry returns, which must be ReflectiveSchema instances for the casts to hold.
 */
package app.flags;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The schema of a message whose layout string is hidden: the message's instance fields, in the order the
 * class declares them, are fields 1, 2, 3 ... of the wire format. Repeated message fields take their element
 * class from the Class entries of the message info, in order; other object lists hold strings.
 */
public final class ReflectiveSchema implements MessageSchema {
    /**
     * Kind codes stored in kinds pick the branch in mergeFrom, while encode works from the runtime
     * value's type instead.
     */
    private static final int SCALAR = 0;
    private static final int STRING = 1;
    private static final int MESSAGE = 2;
    private static final int LONG_LIST = 3;
    private static final int INT_LIST = 4;
    private static final int FLOAT_LIST = 5;
    private static final int BOOLEAN_LIST = 6;
    private static final int MESSAGE_LIST = 7;
    private static final int STRING_LIST = 8;

    /**
     * Serves as the template for newInstance and as the source of the default values that encode
     * and mergeInto skip.
     */
    public final MessageView defaultInstance;
    /**
     * fields, kinds and elementClasses are parallel arrays: slot i describes wire field i + 1.
     */
    public final Field[] fields;
    public final int[] kinds;
    /**
     * Set only for MESSAGE_LIST slots; the other slots stay null.
     */
    public final Class[] elementClasses;

    public ReflectiveSchema(MessageView defaultInstance, Object[] objects) {
        this.defaultInstance = defaultInstance;
        // Only the Class entries of objects matter; all other entries are ignored.
        List classes = new ArrayList();
        for (Object object : objects) {
            if (object instanceof Class) {
                classes.add(object);
            }
        }
        List found = new ArrayList();
        // getDeclaredFields covers only the message's own class, so the inherited unknownFields
        // store is not a numbered field and is handled separately. Static fields such as
        // DEFAULT_INSTANCE are skipped.
        for (Field field : defaultInstance.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Access is opened once here so read and write can use the private fields
                // directly.
                field.setAccessible(true);
                found.add(field);
            }
        }
        this.fields = (Field[]) found.toArray(new Field[0]);
        this.kinds = new int[this.fields.length];
        this.elementClasses = new Class[this.fields.length];
        int nextClass = 0;
        // The type tests run in order and the first match wins; e.g. a type that is both a
        // GrowableLongList and a List becomes LONG_LIST.
        for (int i = 0; i < this.fields.length; i++) {
            Class type = this.fields[i].getType();
            if (type == String.class) {
                this.kinds[i] = STRING;
            } else if (GeneratedMessageLite.class.isAssignableFrom(type)) {
                this.kinds[i] = MESSAGE;
            } else if (GrowableLongList.class.isAssignableFrom(type) || type == LongArrayList.class) {
                this.kinds[i] = LONG_LIST;
            } else if (ProtoListView.class.isAssignableFrom(type) || type == IntArrayList.class) {
                this.kinds[i] = INT_LIST;
            } else if (type == FloatList.class) {
                this.kinds[i] = FLOAT_LIST;
            } else if (type == BooleanArrayList.class) {
                this.kinds[i] = BOOLEAN_LIST;
            } else if (List.class.isAssignableFrom(type)) {
                if (nextClass < classes.size()) {
                    this.kinds[i] = MESSAGE_LIST;
                    this.elementClasses[i] = (Class) classes.get(nextClass++);
                } else {
                    this.kinds[i] = STRING_LIST;
                }
            } else {
                // SCALAR covers every remaining type, but scalar() can only fill int, long,
                // boolean, double and float fields.
                this.kinds[i] = SCALAR;
            }
        }
    }

    /**
     * Wraps the checked IllegalAccessException so callers needn't declare it.
     */
    private Object read(Object message, int i) {
        try {
            return this.fields[i].get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(Object message, int i, Object value) {
        try {
            this.fields[i].set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object newInstance() {
        // dynamicMethod codes are one-based, so 4 reaches case 3 in the message classes, which
        // returns a new empty instance.
        return ((GeneratedMessageLite) this.defaultInstance).dynamicMethod(4, null, null);
    }

    @Override
    public final boolean isInitialized(Object message) {
        // Nothing is checked: every message counts as initialized.
        return true;
    }

    @Override
    public final void makeImmutable(Object message) {
        // Freezes each ProtoList field in place and marks the unknown-field store read-only.
        // Scalars and nested messages are left as they are; nested ones parsed by mergeFrom were
        // already frozen there.
        for (int i = 0; i < this.fields.length; i++) {
            Object value = read(message, i);
            if (value instanceof ProtoList) {
                ((ProtoList) value).makeImmutable();
            }
        }
        ((GeneratedMessageLite) message).unknownFields.mutable = false;
    }

    @Override
    public final boolean isEqual(Object message, Object other) {
        // Both messages must be of this schema's class, since Field.get on another type throws
        // IllegalArgumentException. Two null slots match, and a null against a value doesn't.
        for (int i = 0; i < this.fields.length; i++) {
            Object a = read(message, i);
            Object b = read(other, i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return ((GeneratedMessageLite) message).unknownFields.equals(((GeneratedMessageLite) other).unknownFields);
    }

    // The message's hash code.
    @Override
    public final int hashMessage(Object message) {
        // Seeds with the class hash, folds in each field as hash * 53 + fieldHash, then the
        // unknown fields as * 29. E.g. class hash h with one null field gives (h * 53) * 29 +
        // unknownHash.
        int hash = message.getClass().hashCode();
        for (int i = 0; i < this.fields.length; i++) {
            Object value = read(message, i);
            hash = (hash * 53) + (value == null ? 0 : value.hashCode());
        }
        return (hash * 29) + ((GeneratedMessageLite) message).unknownFields.hashCode();
    }

    // The message's serialized size.
    @Override
    public final int getSerializedSize(Object message) {
        // Builds the whole encoding just to measure it, so each call costs a full encode.
        return encode(message).length;
    }

    @Override
    public final void mergeInto(Object message, Object other) {
        // Appends other's non-empty lists to message's lists. It copies any non-list value of
        // other that is non-null and differs from the default instance's; a value equal to the
        // default leaves message's field as it was.
        for (int i = 0; i < this.fields.length; i++) {
            Object value = read(other, i);
            if (value instanceof List) {
                if (((List) value).isEmpty()) {
                    continue;
                }
                ProtoList target = (ProtoList) read(message, i);
                // A frozen target is copied with room for both lists before appending, and the
                // copy is written back into the field.
                if (!target.isMutable()) {
                    target = target.mutableCopyWithCapacity(target.size() + ((List) value).size());
                }
                target.addAll((List) value);
                write(message, i, target);
            } else if (value != null && !value.equals(read(this.defaultInstance, i))) {
                write(message, i, value);
            }
        }
        // The unknown-field store becomes whatever ConfigMessageSchema.swapObject returns for the
        // two stores.
        GeneratedMessageLite target = (GeneratedMessageLite) message;
        target.unknownFields = (UnknownFieldStore) new ConfigMessageSchema().swapObject(target.unknownFields,
                ((GeneratedMessageLite) other).unknownFields);
    }

    @Override
    public final void writeTo(Object message, Tagged tagged) {
        // tagged must be a CodedWriter; its output receives all the bytes in one write.
        byte[] bytes = encode(message);
        ((CodedWriter) tagged).output.write(bytes, 0, bytes.length);
    }

    public final byte[] encode(Object message) {
        Buffer out = new Buffer();
        // Known fields go first in slot order, then unknown fields in stored order. E.g. a message
        // whose only non-default value is a String in its second field yields tag 0x12, the
        // length, then the UTF-8 bytes.
        for (int i = 0; i < this.fields.length; i++) {
            Object value = read(message, i);
            int number = i + 1;
            if (value instanceof List) {
                // Each list element becomes its own tagged record, numbers included; an empty list
                // writes nothing.
                for (Object element : (List) value) {
                    writeValue(out, number, element);
                }
            } else if (value != null && !value.equals(read(this.defaultInstance, i))) {
                writeValue(out, number, value);
            }
        }
        UnknownFieldStore unknown = ((GeneratedMessageLite) message).unknownFields;
        for (int i = 0; i < unknown.count; i++) {
            int tag = unknown.tags[i];
            Object value = unknown.values[i];
            out.varint(tag);
            // The low three bits of the stored tag pick the encoding: 0 varint, 1 eight fixed
            // bytes, 5 four; anything else is written as length-delimited bytes from a
            // ByteStringMessage.
            switch (tag & 7) {
                case 0:
                    out.varint(((Long) value).longValue());
                    break;
                case 1:
                    out.fixed(((Long) value).longValue(), 8);
                    break;
                case 5:
                    out.fixed(((Integer) value).intValue(), 4);
                    break;
                default:
                    byte[] bytes = ((ByteStringMessage) value).bytes;
                    out.varint(bytes.length);
                    out.bytes(bytes);
            }
        }
        return out.toByteArray();
    }

    private static void writeValue(Buffer out, int number, Object value) {
        // Double and Float are tested before Number because they are Numbers too, and longValue
        // would otherwise truncate them.
        if (value instanceof Double) {
            out.varint((number << 3) | 1);
            out.fixed(Double.doubleToRawLongBits(((Double) value).doubleValue()), 8);
        } else if (value instanceof Float) {
            out.varint((number << 3) | 5);
            out.fixed(Float.floatToRawIntBits(((Float) value).floatValue()), 4);
        } else if (value instanceof Number) {
            // Other Numbers go as varints of longValue, so a negative int such as -1 is
            // sign-extended and takes ten bytes.
            out.varint(number << 3);
            out.varint(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            out.varint(number << 3);
            out.varint(((Boolean) value).booleanValue() ? 1 : 0);
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else {
                // Anything that is not a String is cast to a message. Its schema from
                // SchemaRegistry is cast to ReflectiveSchema and encodes it recursively.
                GeneratedMessageLite nested = (GeneratedMessageLite) value;
                bytes = ((ReflectiveSchema) SchemaRegistry.INSTANCE.schemaFor(nested.getClass())).encode(nested);
            }
            out.varint((number << 3) | 2);
            out.varint(bytes.length);
            out.bytes(bytes);
        }
    }

    @Override
    public final void mergeFrom(Object message, byte[] data, int start, int end, Slot slot) {
        // A one-element array so readVarint, readFixed and skipUnknown can advance the same
        // cursor.
        int[] position = {start};
        while (position[0] < end) {
            int tag = (int) readVarint(data, position, end);
            // E.g. tag 0x20 gives number 4 and wire type 0; with three fields, i is 3 and the
            // record goes to the unknown fields.
            int number = tag >>> 3;
            int wireType = tag & 7;
            int i = number - 1;
            if (number <= 0 || i >= this.fields.length) {
                skipUnknown(message, tag, data, position, end);
                continue;
            }
            int kind = this.kinds[i];
            Class type = this.fields[i].getType();
            if (wireType == 2) {
                int length = (int) readVarint(data, position, end);
                // A negative length, or one running past end, raises the truncated error before
                // any bytes are used.
                if (length < 0 || position[0] + length > end) {
                    throw sneakyThrow(EncodingException.truncated());
                }
                int from = position[0];
                position[0] += length;
                if (kind == STRING) {
                    write(message, i, new String(data, from, length, StandardCharsets.UTF_8));
                } else if (kind == STRING_LIST) {
                    append(message, i, new String(data, from, length, StandardCharsets.UTF_8));
                } else if (kind == MESSAGE || kind == MESSAGE_LIST) {
                    // Nested bytes parse on the same array between from and from + length into a
                    // new instance, which is frozen before it is stored or appended.
                    Class nestedClass = kind == MESSAGE ? type : this.elementClasses[i];
                    ReflectiveSchema schema = (ReflectiveSchema) SchemaRegistry.INSTANCE.schemaFor(nestedClass);
                    Object nested = schema.newInstance();
                    schema.mergeFrom(nested, data, from, from + length, slot);
                    schema.makeImmutable(nested);
                    if (kind == MESSAGE) {
                        write(message, i, nested);
                    } else {
                        append(message, i, nested);
                    }
                } else {
                    // A length-delimited record for a scalar or number-list field is rejected, so
                    // packed number lists are not accepted.
                    throw sneakyThrow(new InvalidWireTypeException());
                }
                continue;
            }
            // Varint, fixed64 and fixed32 records all arrive as a raw long; the kind then decides
            // how those bits are read.
            long bits;
            if (wireType == 0) {
                bits = readVarint(data, position, end);
            } else if (wireType == 1) {
                bits = readFixed(data, position, end, 8);
            } else if (wireType == 5) {
                bits = readFixed(data, position, end, 4);
            } else {
                throw sneakyThrow(new InvalidWireTypeException());
            }
            switch (kind) {
                case LONG_LIST:
                    append(message, i, Long.valueOf(bits));
                    break;
                case INT_LIST:
                    // The cast keeps the low 32 bits, which restores a negative int that was
                    // written as a sign-extended ten-byte varint.
                    append(message, i, Integer.valueOf((int) bits));
                    break;
                case FLOAT_LIST:
                    append(message, i, Float.valueOf(Float.intBitsToFloat((int) bits)));
                    break;
                case BOOLEAN_LIST:
                    append(message, i, Boolean.valueOf(bits != 0));
                    break;
                case SCALAR:
                    write(message, i, scalar(type, bits));
                    break;
                default:
                    // Only STRING, MESSAGE and the string and message lists reach here, and none
                    // of them take a numeric wire type.
                    throw sneakyThrow(new InvalidWireTypeException());
            }
        }
    }

    /**
     * Turns raw bits into the boxed value that Field.set needs: int keeps the low 32 bits, double
     * and float reinterpret their bits, and boolean is any non-zero value. Any other field type
     * throws. E.g. bits 0x100000005 for an int field give 5.
     */
    private static Object scalar(Class type, long bits) {
        if (type == int.class) {
            return Integer.valueOf((int) bits);
        }
        if (type == long.class) {
            return Long.valueOf(bits);
        }
        if (type == boolean.class) {
            return Boolean.valueOf(bits != 0);
        }
        if (type == double.class) {
            return Double.valueOf(Double.longBitsToDouble(bits));
        }
        if (type == float.class) {
            return Float.valueOf(Float.intBitsToFloat((int) bits));
        }
        throw sneakyThrow(new InvalidWireTypeException());
    }

    private void append(Object message, int i, Object element) {
        // The field must hold a ProtoList. A frozen one is copied with capacity 10 if empty or
        // twice its size otherwise, written back, then appended to.
        ProtoList list = (ProtoList) read(message, i);
        if (!list.isMutable()) {
            list = list.mutableCopyWithCapacity(list.size() == 0 ? 10 : list.size() * 2);
            write(message, i, list);
        }
        list.add(element);
    }

    private static void skipUnknown(Object message, int tag, byte[] data, int[] position, int end) {
        GeneratedMessageLite target = (GeneratedMessageLite) message;
        // The shared default store is swapped for a new one before the first unknown field is
        // added, so the shared store is never written.
        if (target.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            target.unknownFields = UnknownFieldStore.newInstance();
        }
        switch (tag & 7) {
            case 0:
                target.unknownFields.addField(tag, Long.valueOf(readVarint(data, position, end)));
                return;
            case 1:
                target.unknownFields.addField(tag, Long.valueOf(readFixed(data, position, end, 8)));
                return;
            case 2:
                // The payload is copied out, so the store keeps no reference to data.
                int length = (int) readVarint(data, position, end);
                if (length < 0 || position[0] + length > end) {
                    throw sneakyThrow(EncodingException.truncated());
                }
                target.unknownFields.addField(tag, new ByteStringMessage(Arrays.copyOfRange(data, position[0], position[0] + length)));
                position[0] += length;
                return;
            case 5:
                target.unknownFields.addField(tag, Integer.valueOf((int) readFixed(data, position, end, 4)));
                return;
            // Wire types 3, 4, 6 and 7 can't be skipped and throw.
            default:
                throw sneakyThrow(new InvalidWireTypeException());
        }
    }

    /**
     * Reads seven bits per byte, low group first, until a byte without the high bit; e.g. 0xAC
     * 0x02 gives 44 + (2 << 7) = 300. Running out of input, or passing ten bytes, throws the
     * truncated error.
     */
    private static long readVarint(byte[] data, int[] position, int end) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= end) {
                throw sneakyThrow(EncodingException.truncated());
            }
            byte b = data[position[0]++];
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw sneakyThrow(EncodingException.truncated());
    }

    /**
     * Little-endian, lowest byte first: e.g. 01 00 00 00 gives 1. Fails before reading if fewer
     * than width bytes remain.
     */
    private static long readFixed(byte[] data, int[] position, int end, int width) {
        if (position[0] + width > end) {
            throw sneakyThrow(EncodingException.truncated());
        }
        long result = 0;
        for (int i = 0; i < width; i++) {
            result |= ((long) (data[position[0]++] & 255)) << (i * 8);
        }
        return result;
    }

    /** A growing byte buffer with the wire format's number encodings. */
    private static final class Buffer {
        /**
         * Starts at 64 bytes and grows on demand; only the first size bytes are valid.
         */
        private byte[] data = new byte[64];
        private int size;

        void bytes(byte[] bytes) {
            ensure(bytes.length);
            System.arraycopy(bytes, 0, this.data, this.size, bytes.length);
            this.size += bytes.length;
        }

        /**
         * Reserves ten bytes, the most a 64-bit varint needs. >>> shifts in zeros, so a negative
         * value ends after ten bytes. E.g. 300 writes 0xAC then 0x02.
         */
        void varint(long value) {
            ensure(10);
            while ((value & -128L) != 0) {
                this.data[this.size++] = (byte) ((((int) value) & 127) | 128);
                value >>>= 7;
            }
            this.data[this.size++] = (byte) value;
        }

        /**
         * Writes the low width bytes, lowest first, matching readFixed.
         */
        void fixed(long value, int width) {
            ensure(width);
            for (int i = 0; i < width; i++) {
                this.data[this.size++] = (byte) (value >> (i * 8));
            }
        }

        private void ensure(int more) {
            // Grows to twice the length or to exactly what is needed, whichever is larger, so one
            // large write needs only one copy.
            if (this.size + more > this.data.length) {
                this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.size + more));
            }
        }

        /**
         * Trims to size, so the caller gets its own array and not the buffer's.
         */
        byte[] toByteArray() {
            return Arrays.copyOf(this.data, this.size);
        }
    }

    // Hands a parse failure (a checked EncodingException) to the caller without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the checked exception needs no
        // throws clause. This line always throws; the caller's own throw only lets the compiler
        // see that the path ends.
        throw (T) thrown;
    }
}
