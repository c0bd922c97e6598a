/*
 * Adapts the unknown-field storage of protobuf-lite messages for generic schema code. It reads and
 * replaces a message's UnknownFieldStore, appends varint entries, freezes a store, merges two
 * stores and computes sizes. getInt computes a message-set style size and memoizes it in the
 * store, while fieldOffset delegates to the store's own getSerializedSize.
 */
package app.flags;

import java.util.Arrays;

public final class ConfigMessageSchema extends UnsafeAccessor {


    @Override
    public final int fieldOffset(Object message) {
        return ((UnknownFieldStore) message).getSerializedSize();
    }

    /**
     * The tag is the field number shifted left by three with wire type 0 in the low bits; for
     * example, field 3 is stored under tag 24.
     */
    @Override
    public final void putLong(Object message, int fieldNumber, long value) {
        ((UnknownFieldStore) message).addField(fieldNumber << 3, value);
    }

    @Override
    public final void free(Object messageBuilder) {
        ((GeneratedMessageLite) messageBuilder).unknownFields.mutable = false;
    }

    @Override
    public final Object getObject(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Treats each entry as a message-set item: two group tags, the type id as the field number
     * (tag >>> 3) and the payload as length-delimited bytes. A memoizedSize of -1 means not yet
     * computed. For field 5 with a 10-byte value, the terms are 1+1, then 1+1, then 1, then 1+10,
     * which gives 16.
     */
    @Override
    public final int getInt(Object unknownFields) {
        UnknownFieldStore set = (UnknownFieldStore) unknownFields;

        int serialized = set.memoizedSize;
        if (serialized != -1) {
            return serialized;
        }

        serialized = 0;
        for (int i = 0; i < set.count; i++) {
            int tag = set.tags[i];
            // Every stored value is cast to ByteString here, so this size only applies to stores
            // whose entries all hold bytes.
            ByteString value = (ByteString) set.values[i];
            int bodySize = CodedOutput.varintSize(8);
            bodySize += bodySize + CodedOutput.varintSize(16) + CodedOutput.varintSize(tag >>> 3);
            bodySize += CodedOutput.varintSize(24);
            int dataSize = value.size();
            bodySize += CodedOutput.varintSize(dataSize) + dataSize;
            serialized += bodySize;
        }

        set.memoizedSize = serialized;
        return serialized;
    }

    @Override
    public final Object swapObject(Object base, Object partner) {
        UnknownFieldStore first = (UnknownFieldStore) base;
        UnknownFieldStore second = (UnknownFieldStore) partner;
        // Merging with the empty default instance keeps the base store itself instead of
        // allocating a copy.
        if (second.equals(UnknownFieldStore.DEFAULT_INSTANCE)) {
            return base;
        }
        // Concatenates the entries with the base's entries first; for example, 2 entries plus 3
        // entries give a new 5-entry store, and neither input is changed.
        int count = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldStore(count, mergedTags, mergedValues, true);
    }

    @Override
    public final void putObject(Object holder, Object unknownFields) {
        ((GeneratedMessageLite) holder).unknownFields = (UnknownFieldStore) unknownFields;
    }

    @Override
    public final void copyFrom(Object unknownFields, Tagged writer) {
        ((UnknownFieldStore) unknownFields).writeTo(writer);
    }

    @Override
    public final Object allocateInstance() {
        return UnknownFieldStore.newInstance();
    }
}
