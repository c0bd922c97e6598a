/*
 * Adapts UnknownFieldSet to the SchemaBase interface for GeneratedMessage. It reads, replaces,
 * creates, merges and freezes a message's unknown-field set, and it appends raw values under
 * protobuf-style tags made by shifting the field number left three bits and adding a wire type.
 * Values are stored as given, so the tag alone records how each one is encoded.
 */
package ads.core;

import java.util.Arrays;

public final class MessageSchema3 extends SchemaBase {
    /**
     * Always answers false, whatever flags are passed.
     */
    @Override
    public final boolean isValidFlags(SchemaFlags schemaFlags) {
        return false;
    }

    /**
     * Wire type 5 marks a 32-bit fixed value; field 2 gives tag 2 << 3 | 5 = 21.
     */
    @Override
    public final void writeFixed32(Object obj_container, int fieldNumber, int value) {
        ((UnknownFieldSet)obj_container).put((int)(fieldNumber << 3 | 5), (Object)value);
    }

    /**
     * Wire type 1 marks a 64-bit fixed value; field 1 gives tag 9.
     */
    @Override
    public final void writeFixed64(Object obj_container, int fieldNumber, long value) {
        ((UnknownFieldSet)obj_container).put((int)(fieldNumber << 3 | 1), (Object)value);
    }

    /**
     * Freezes the set in place and returns the same object, not a new one.
     */
    @Override
    public final Object makeImmutableCopy(Object obj_container) {
        ((UnknownFieldSet)obj_container).isMutable = false;
        return obj_container;
    }

    /**
     * Swaps the shared EMPTY set for a new one stored on the message, so writes never reach the
     * shared instance; any other set is returned as it is.
     */
    @Override
    public final Object getMutable(Object object) {
        UnknownFieldSet unknownFieldSet = ((GeneratedMessage)object).unknownFields;
        UnknownFieldSet unknownFieldSet2 = unknownFieldSet;
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            unknownFieldSet2 = UnknownFieldSet.create();
            ((GeneratedMessage)object).unknownFields = unknownFieldSet2;
        }
        return unknownFieldSet2;
    }

    /**
     * Does the same assignment as setField: the message now holds the given set by reference.
     */
    @Override
    public final void setMessage(Object obj_container, Object value) {
        ((GeneratedMessage)obj_container).unknownFields = (UnknownFieldSet)value;
    }

    /**
     * Returns the first set unchanged when the second equals EMPTY. Otherwise it builds a new
     * mutable set whose tags and values are the first's followed by the second's, and neither
     * input is changed; counts 2 and 3 give 5 entries, with the second set's entries starting at
     * index 2.
     */
    @Override
    public final Object mergeFrom(Object object, Object object2) {
        if (object2.equals(UnknownFieldSet.EMPTY)) {
            return object;
        }
        object = (UnknownFieldSet)object;
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet)object2;
        int n = ((UnknownFieldSet)object).count + unknownFieldSet.count;
        int[] nArray = Arrays.copyOf(((UnknownFieldSet)object).tags, n);
        System.arraycopy(unknownFieldSet.tags, 0, nArray, ((UnknownFieldSet)object).count, unknownFieldSet.count);
        Object[] objectArray = Arrays.copyOf(((UnknownFieldSet)object).values, n);
        System.arraycopy(unknownFieldSet.values, 0, objectArray, ((UnknownFieldSet)object).count, unknownFieldSet.count);
        return new UnknownFieldSet((int)n, (int[])nArray, (Object[])objectArray, (boolean)true);
    }

    @Override
    public final Object getField(Object message) {
        return ((GeneratedMessage)message).unknownFields;
    }

    @Override
    public final void setField(Object data, Object value) {
        ((GeneratedMessage)data).unknownFields = (UnknownFieldSet)value;
    }

    /**
     * Freezes the set held by the message, while makeImmutableCopy takes the set itself.
     */
    @Override
    public final void makeImmutable(Object obj_container) {
        ((GeneratedMessage)obj_container).unknownFields.isMutable = false;
    }

    @Override
    public final Object newInstance() {
        return UnknownFieldSet.create();
    }

    /**
     * Delegates to the set's own size method, unlike getSerializedSizeValue below.
     */
    @Override
    public final int getSerializedSize(Object obj_container) {
        return ((UnknownFieldSet)obj_container).getSerializedSize();
    }

    /**
     * Caches its result in memoizedSize, where -1 means not yet computed. Each value is cast to
     * ByteString, and its field number comes from the tag's upper bits.
     */
    @Override
    public final int getSerializedSizeValue(Object obj_container) {
        obj_container = (UnknownFieldSet)obj_container;
        int n = ((UnknownFieldSet)obj_container).memoizedSize;
        if (n != -1) {
            return n;
        }
        n = 0;
        for (int i = 0; i < ((UnknownFieldSet)obj_container).count; ++i) {
            int n2 = ((UnknownFieldSet)obj_container).tags[i] >>> 3;
            ByteString byteString = (ByteString)((UnknownFieldSet)obj_container).values[i];
            int n3 = ProtoWriter2.computeUInt32SizeNoTag((int)8);
            int n4 = byteString.size2();
            // For field 5 with a 10-byte value: 1 + 1 for varint 8 counted twice, 1 + 1 for 16 and
            // 5, 1 for 24, 1 for the length 10, plus 10 bytes, which makes 16.
            n3 = (n3 + n3 + (ProtoWriter2.computeUInt32SizeNoTag((int)16) + ProtoWriter2.computeUInt32SizeNoTag((int)n2)) + ProtoWriter2.computeUInt32SizeNoTag((int)24) + ProtoWriter2.computeUInt32SizeNoTag((int)n4)) + n4;
            n += n3;
        }
        ((UnknownFieldSet)obj_container).memoizedSize = n;
        return n;
    }

    @Override
    public final void writeTo(Object obj_container, ProtoWriter protobufWriter) {
        ((UnknownFieldSet)obj_container).writeTo(protobufWriter);
    }

    /**
     * Wire type 0 is a varint, so the tag is just fieldNumber << 3; field 3 gives 24.
     */
    @Override
    public final void writeLong(Object obj_container, int fieldNumber, long value) {
        ((UnknownFieldSet)obj_container).put((int)(fieldNumber << 3), (Object)value);
    }

    /**
     * Wire type 3 starts a group; field 1 gives tag 11.
     */
    @Override
    public final void writeGroupField(Object obj_container, int n, Object value) {
        ((UnknownFieldSet)obj_container).put((int)(n << 3 | 3), (Object)value);
    }

    /**
     * Wire type 2 is length-delimited; field 1 gives tag 10.
     */
    @Override
    public final void writeMessage(Object obj_container, int fieldNumber, ByteString byteString) {
        ((UnknownFieldSet)obj_container).put((int)(fieldNumber << 3 | 2), (Object)byteString);
    }
}
