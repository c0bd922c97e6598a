/*
 * Encodes protobuf fields into a fixed slice of a byte array, moving position forward as it
 * writes. Each field writer puts its tag first through writeMessage and then the value through the
 * NoTag writers. These all end in writeByteNoTag or writeBytes, which check the room left against
 * limit and throw instead of growing the array.
 */
package ads.core;

/** Writes protobuf wire data into a byte array. */
public final class ArrayProtoWriter extends ProtoWriter2 {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public ArrayProtoWriter(byte[] buffer, int offset, int length) {
        // ORing the three values sets the sign bit if any of them is negative: buffer length 10,
        // offset 4 and length 8 leave -2 bytes of room and throw.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format(StringTable.StringDecoder.decode("", ""), buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    private void ensureSpace(int size) {
        if (limit - position < size) {
            throw new IndexOutOfBoundsException(String.format(StringTable.StringDecoder.decode("", ""), position, limit, size));
        }
    }

    @Override
    public void writeByteNoTag(byte value) {
        ensureSpace(1);
        buffer[position++] = value;
    }

    @Override
    public void writeBytes(byte[] value, int offset, int length) {
        ensureSpace(length);
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    public void writeVarint32(int value) {
        // Masking treats the int as unsigned, so -1 takes five bytes rather than ten.
        writeUInt64NoTag(value & 0xffffffffL);
    }

    @Override
    public void writeUInt64NoTag(long value) {
        // Seven bits per byte, low bits first, with the high bit set on all but the last byte: 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7fL) != 0) {
            writeByteNoTag((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeByteNoTag((byte) value);
    }

    @Override
    public void writeVarint64(long value) {
        writeUInt64NoTag(value);
    }

    /** Writes the tag of a field: its number and wire type. */
    @Override
    public void writeMessage(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 0x0A.
        writeVarint32((fieldNumber << 3) | wireType);
    }

    @Override
    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // A negative int32 is sign-extended to 64 bits and so takes ten bytes, which readers
            // cut back to 32 bits.
            writeUInt64NoTag(value);
        }
    }

    @Override
    public void writeEnumNoTag(int value) {
        writeInt32NoTag(value);
    }

    @Override
    public void writeBoolNoTag(int value) {
        // Any nonzero value is written as 1.
        writeByteNoTag((byte) (value != 0 ? 1 : 0));
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) {
        writeMessage(fieldNumber, 0);
        writeByteNoTag((byte) (value ? 1 : 0));
    }

    @Override
    public void writeInt32(int fieldNumber, int value) {
        writeMessage(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) {
        writeMessage(fieldNumber, 0);
        writeVarint32(value);
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) {
        writeMessage(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) {
        writeMessage(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            // Little-endian, low byte first, after a tag with wire type 5.
            writeByteNoTag((byte) (value >>> (8 * i)));
        }
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        writeMessage(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            writeByteNoTag((byte) (value >>> (8 * i)));
        }
    }

    @Override
    public void writeString(int fieldNumber, String value) {
        writeMessage(fieldNumber, 2);
        // The length prefix counts UTF-8 bytes, not chars.
        byte[] bytes = value.getBytes(Internal.UTF_8);
        writeVarint32(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) {
        writeMessage(fieldNumber, 2);
        writeVarint32(value.size2());
        value.writeTo(this);
    }

    @Override
    public int spaceLeft() {
        return limit - position;
    }
}
