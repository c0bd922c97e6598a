/*
 * Stores protobuf fields as parallel tag and value arrays. Each tag packs a field number and a
 * wire type, and the value's class follows the wire type: Long for 0 and 1, ByteString for 2, a
 * nested store for 3 and Integer for 5. addField appends while the store is mutable,
 * getSerializedSize computes and caches the encoded length, and writeTo emits the fields in
 * insertion order through a CodedWriter. equals and hashCode look only at the first count entries,
 * so spare capacity does not matter.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.Arrays;

public final class UnknownFieldStore {
    /**
     * Shared empty store with zero capacity; because it is immutable, addField on it throws.
     */
    public static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; tags and values beyond it are spare capacity.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means no size has been computed yet; getSerializedSize stores its result here.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldStore() {
        this(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            // a tag holds the field number above the low 3 wire-type bits
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = (Long) this.values[i];
                // Example: tag 8 is field 1 with wire type 0; its tag takes 1 byte and the value
                // 300 takes 2 varint bytes, adding 3.
                int tagSize = CodedOutput.varint32Size(fieldNumber << 3);
                int valueSize = CodedOutput.varint64Size(longValue);
                total += valueSize + tagSize;
            } else if (wireType == 1) {
                ((Long) this.values[i]).longValue();
                // Fixed64 costs the tag plus a constant 8 bytes, whatever the value.
                total += CodedOutput.varint32Size(fieldNumber << 3) + 8;
            } else if (wireType != 2) {
                // Wire types 4, 6 and 7 end in an IllegalStateException wrapping
                // InvalidWireTypeException.
                if (wireType != 3) {
                    if (wireType != 5) {
                        int marker = MemoryClassHolder.NONE;
                        XorCodec.decode("", "");
                        InvalidWireTypeException cause = new InvalidWireTypeException();
                        throw new IllegalStateException(cause);
                    }
                    ((Integer) this.values[i]).intValue();
                    // Fixed32 costs the tag plus 4 bytes.
                    total += CodedOutput.varint32Size(fieldNumber << 3) + 4;
                } else {
                    // A group counts its tag twice, once for the start marker and once for the end
                    // marker, plus the nested store's own size.
                    int groupTagSize = CodedOutput.tagSize(fieldNumber);
                    int groupSize = ((UnknownFieldStore) this.values[i]).getSerializedSize();
                    total += groupSize + (groupTagSize + groupTagSize);
                }
            } else {
                ByteString bytes = (ByteString) this.values[i];
                int tagSize = CodedOutput.varint32Size(fieldNumber << 3);
                int length = bytes.size();
                // Length-delimited fields cost the tag, a varint length, then the bytes; a 5-byte
                // value in field 2 adds 1 + 1 + 5 = 7.
                total += CodedOutput.varint32Size(length) + length + tagSize;
            }
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof UnknownFieldStore)) {
                UnknownFieldStore other = (UnknownFieldStore) obj;
                int size = this.count;
                // Stores with different counts are never equal; capacity beyond count is not
                // compared.
                if (size == other.count) {
                    int[] ownTags = this.tags;
                    int[] otherTags = other.tags;
                    for (int i = 0; i < size; i++) {
                        if (ownTags[i] != otherTags[i]) {
                            return false;
                        }
                    }
                    Object[] ownValues = this.values;
                    Object[] otherValues = other.values;
                    int valueCount = this.count;
                    for (int i = 0; i < valueCount; i++) {
                        // Values are compared with their own equals, so a nested store compares
                        // recursively.
                        if (!ownValues[i].equals(otherValues[i])) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 17 * 31 is 527, so this starts a 31-multiplier hash at 17 with count folded in; only
        // used slots feed the hash, matching equals.
        int countHash = (this.count + 527) * 31;
        int[] tagArray = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tagArray[i];
        }
        int combined = (countHash + tagsHash) * 31;
        Object[] valueArray = this.values;
        for (int i = 0; i < this.count; i++) {
            valuesHash = (valuesHash * 31) + valueArray[i].hashCode();
        }
        return combined + valuesHash;
    }

    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int size = this.count;
        int[] currentTags = this.tags;
        if (size == currentTags.length) {
            // Grows by 8 below 4 entries and by half otherwise: 8 becomes 12, then 18, and a
            // zero-capacity mutable store goes to 8.
            int newLength = size + (size < 4 ? 8 : size >> 1);
            this.tags = Arrays.copyOf(currentTags, newLength);
            // Both arrays grow together, so a tag and its value share one index.
            this.values = Arrays.copyOf(this.values, newLength);
        }
        int[] grownTags = this.tags;
        int index = this.count;
        grownTags[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    public final void writeTo(Tagged tagged) {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = ((Long) value).longValue();
                // tagged must be a CodedWriter, or each cast throws ClassCastException.
                CodedWriter codedWriter = (CodedWriter) tagged;
                codedWriter.output.writeVarint64(fieldNumber, longValue);
            } else if (wireType == 1) {
                long longValue = ((Long) value).longValue();
                CodedWriter codedWriter = (CodedWriter) tagged;
                codedWriter.output.writeFixed64(fieldNumber, longValue);
            } else if (wireType != 2) {
                if (wireType != 3) {
                    // The same unsupported wire types as in getSerializedSize, here wrapped in a
                    // RuntimeException.
                    if (wireType != 5) {
                        int marker = MemoryClassHolder.NONE;
                        XorCodec.decode("", "");
                        InvalidWireTypeException cause = new InvalidWireTypeException();
                        throw new RuntimeException(cause);
                    }
                    int intValue = ((Integer) value).intValue();
                    CodedWriter codedWriter = (CodedWriter) tagged;
                    codedWriter.output.writeFixed32(fieldNumber, intValue);
                } else {
                    // a group is framed by a start tag (3) and an end tag (4)
                    CodedWriter codedWriter = (CodedWriter) tagged;
                    codedWriter.output.writeTag(fieldNumber, 3);
                    ((UnknownFieldStore) value).writeTo(tagged);
                    codedWriter.output.writeTag(fieldNumber, 4);
                }
            } else {
                ByteString bytes = (ByteString) value;
                CodedWriter codedWriter = (CodedWriter) tagged;
                codedWriter.output.writeBytes(fieldNumber, bytes);
            }
        }
    }

    /**
     * Takes the arrays as given; count must not exceed their lengths.
     */
    public UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Same as the no-argument constructor: an empty mutable store with room for 8 fields.
     */
    public static UnknownFieldStore newInstance() {
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }
}
