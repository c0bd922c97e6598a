/*
 * An abstract store for a message's unknown fields, where subclasses supply the typed write,
 * merge, size and access primitives. The one concrete method uses those primitives to parse a
 * single wire field from a SchemaFlags reader into a fields object. A group recurses: a nested
 * fields object is filled, checked for its matching end tag, and frozen with makeImmutableCopy
 * before it is stored.
 */
package ads.core;

/** Keeps, merges, sizes and writes the unknown fields of messages (UT: the fields, UB: their builder). */
public abstract class SchemaBase<UT, UB> {
    public abstract boolean isValidFlags(SchemaFlags reader);

    public abstract void writeFixed32(Object fields, int fieldNumber, int value);

    public abstract void writeFixed64(Object fields, int fieldNumber, long value);

    public abstract void writeLong(Object fields, int fieldNumber, long value);

    public abstract void writeGroupField(Object fields, int fieldNumber, Object value);

    public abstract void writeMessage(Object fields, int fieldNumber, ByteString value);

    public abstract Object makeImmutableCopy(Object fields);

    public abstract Object getMutable(Object message);

    public abstract void setMessage(Object message, Object fields);

    public abstract Object mergeFrom(Object fields, Object other);

    public abstract Object getField(Object message);

    public abstract void setField(Object message, Object fields);

    public abstract void makeImmutable(Object message);

    public abstract Object newInstance();

    public abstract int getSerializedSize(Object fields);

    public abstract int getSerializedSizeValue(Object fields);

    public abstract void writeTo(Object fields, ProtoWriter writer);

    /** Reads the field at the reader's tag into {@code fields}; false at the end of a group. */
    public final boolean mergeOneFieldFrom(Object fields, SchemaFlags reader) throws InvalidProtocolBufferException {
        // The tag packs the field number above three wire-type bits; tag 26 (0x1A) gives field 3
        // with wire type 2, a length-delimited value.
        int tag = reader.tag;
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                writeLong(fields, fieldNumber, reader.input.readInt64());
                return true;
            case 1:
                writeFixed64(fields, fieldNumber, reader.input.readFixed64());
                return true;
            case 2:
                writeMessage(fields, fieldNumber, reader.readBytes());
                return true;
            case 3:
                Object group = newInstance();
                // This is the end-group tag the group must close with; for field 5 it is 5 << 3 |
                // 4 = 44.
                int endTag = (fieldNumber << 3) | 4;
                // Nested fields are merged until readFieldNumber reports an end (tag 0 or any
                // end-group tag) or a nested call returns false. The tag left in the reader is
                // then compared with endTag.
                while (reader.readFieldNumber() != Integer.MAX_VALUE && mergeOneFieldFrom(group, reader)) {
                }
                // An end of input (tag 0) fails here, and so does an end-group tag for a different
                // field number.
                if (endTag != reader.tag) {
                    throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
                }
                writeGroupField(fields, fieldNumber, makeImmutableCopy(group));
                return true;
            case 4:
                return false;
            case 5:
                writeFixed32(fields, fieldNumber, reader.input.readFixed32());
                return true;
            // Wire types 6 and 7 are not valid and throw.
            default:
                throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
        }
    }
}
