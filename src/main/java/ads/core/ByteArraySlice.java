/*
 * Presents length bytes of a shared array, starting at offset, as a byte string, shifting every
 * index by offset; for example, offset 4 and length 3 make byteAt(2) read bytes[6].
 */
package ads.core;

public final class ByteArraySlice extends ArrayByteString {

    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a slice that would run past the end of the array before any field is set.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyToInternal(
            byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final int size2() {
        return length;
    }

    @Override
    public final byte byteAt(int index) {
        ByteString.checkIndex(index, length);
        return bytes[offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public final int getOffset() {
        return offset;
    }

}
