/*
 * Stores unknown protobuf fields as parallel arrays of tags and values, where a tag packs the
 * field number above a three-bit wire type. Sets are built through create and put;
 * getSerializedSize then sizes the fields and writeTo writes them in insertion order, recursing
 * into nested sets for groups. The size is cached in memoizedSize after its first computation.
 */
package ads.core;

import java.util.Arrays;

/** The fields of a message that its schema does not know, kept as tags and raw values. */
public final class UnknownFieldSet {
    /**
     * Shared empty instance; its zero-length arrays are never grown, because put throws on an
     * immutable set first.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; any other value is returned as is.
     */
    public int memoizedSize = -1;
    public boolean isMutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public void put(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Grows to 8 while under four entries, else by half: a full set of 8 grows to 12, then
            // to 18.
            int size = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // A tag of 26 gives field number 3 and wire type 2.
            int tagSize = ProtoWriter2.computeTagSize(tag >>> 3);
            // Wire types 0, 1, 2, 3 and 5 are accepted; 4, 6 and 7 throw, wrapped in
            // IllegalStateException.
            switch (tag & 7) {
                case 0:
                    size += tagSize + ProtoWriter2.computeUInt64SizeNoTag((Long) values[i]);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 2:
                    size += tagSize + ProtoWriter2.computeBytesSize((ByteString) values[i]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag of the same size, hence
                    // tagSize twice, plus the nested set's own size.
                    size += tagSize + tagSize + ((UnknownFieldSet) values[i]).getSerializedSize();
                    break;
                case 5:
                    size += tagSize + 4;
                    break;
                default:
                    throw new IllegalStateException(new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", "")));
            }
        }
        memoizedSize = size;
        return size;
    }

    public void writeTo(ProtoWriter output) {
        ProtoWriter2 writer = output.writer;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    writer.writeUInt64(fieldNumber, (Long) values[i]);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) values[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteString) values[i]);
                    break;
                case 3:
                    // Writes the field's tag with wire type 3 before the nested fields and with
                    // wire type 4 after them, matching the two tags counted in getSerializedSize.
                    writer.writeMessage(fieldNumber, 3);
                    ((UnknownFieldSet) values[i]).writeTo(output);
                    writer.writeMessage(fieldNumber, 4);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) values[i]);
                    break;
                default:
                    throw new IllegalStateException(new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", "")));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        // Only the first count slots are compared, so spare capacity never affects equality;
        // deepEquals compares values through their own equals.
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, that.count))
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(that.values, that.count));
    }

    @Override
    public int hashCode() {
        // Uses the same trimmed arrays as equals, so equal sets hash alike.
        return (527 + count) * 31 + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31
                + Arrays.deepHashCode(Arrays.copyOf(values, count));
    }
}
