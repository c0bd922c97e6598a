/*
 * Writes varints and little-endian fixed-width values into buffer between offset and offset +
 * length, advancing position; any write past limit throws IndexOutOfBoundsException.
 */
package app.flags;

/** Writes wire format into a byte array of known size. */
public final class ArrayCodedOutput extends CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayCodedOutput(byte[] buffer, int offset, int length) {
        // The OR of the three values is negative when any of them is, so a negative offset or
        // length, or a range past the array end, is refused.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException();
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    private void writeByte(byte value) {
        if (this.position >= this.limit) {
            throw new IndexOutOfBoundsException(String.valueOf(this.position));
        }
        this.buffer[this.position++] = value;
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        // The mask makes the value unsigned, so -1 takes five bytes rather than ten.
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        // Example: for 300, the first byte is (300 & 127) | 128 = 0xAC; then 300 >>> 7 = 2 is
        // below 128 and is written as 0x02.
        while ((value & -128L) != 0) {
            writeByte((byte) ((((int) value) & 127) | 128));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            // The low byte goes first: 0x01020304 is written as 04 03 02 01.
            writeByte((byte) (value >> (i * 8)));
        }
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeByte((byte) (value >> (i * 8)));
        }
    }

    @Override
    public final void write(byte[] value, int offset, int length) {
        // The whole length is checked before copying, so a write that is too long copies nothing.
        if (length > this.limit - this.position) {
            throw new IndexOutOfBoundsException(String.valueOf(this.position));
        }
        System.arraycopy(value, offset, this.buffer, this.position, length);
        this.position += length;
    }

    @Override
    public final int spaceLeft() {
        return this.limit - this.position;
    }
}
