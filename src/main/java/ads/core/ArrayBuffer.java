/*
 * Holds one of six layouts chosen by bufferType, and that type decides what data, offset and
 * length mean. Types 0 and 1 read header ints from the ByteReader of an IndexedHolder. Type 2
 * keeps two ints and a String, and type 3 is a row-major byte grid. Type 4 is a ring of Object
 * slots that grow() doubles, and type 5 wraps a byte array in a ByteBuffer read through
 * underflow-checked unsigned readers. The Dimensions methods map offset and length per type, and
 * some of them read more ints from the reader when offset holds a sentinel. Each method casts data
 * to one type, so callers may use only the methods that match the constructor they chose.
 */
package ads.core;

import android.util.Log;
import app.strings.XorCodec;
import errors.UnderflowException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;

public class ArrayBuffer implements Dimensions, ValueSource {
    public final int bufferType;
    public Object data;
    public int length;
    public int offset;

    public ArrayBuffer(IndexedHolder holder, SampleFormat format) {
        this.bufferType = 0;
        ByteReader byteReader = holder.handler;
        this.data = byteReader;
        // Seeks to an absolute position, unlike the type-1 constructor, which skips relative to
        // where the reader already is.
        byteReader.setPosition(12);
        int sampleSize = ((ByteReader) this.data).readUnsignedIntToInt();
        String str = format.typeName;
        // Only for this format name is the sample size checked against the frame size. For
        // example, frameSize 4 with sampleSize 6 gives 6 % 4 = 2, so a warning is logged and 4 is
        // used instead.
        if (XorCodec.decode("",
                "").equals(str)) {
            int frameSize = BuildInfo2.computeFrameSize(format.encoding, format.channelCount);
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                StringBuilder sb = new StringBuilder(88);
                sb.append(XorCodec.decode("",
                        ""));
                sb.append(frameSize);
                sb.append(XorCodec.decode("",
                        ""));
                sb.append(sampleSize);
                Log.w(XorCodec.decode("",
                        ""), sb.toString());
                sampleSize = frameSize;
            }
        }
        // A value of -1 marks a zero sample size, and getDepth then reads a fresh unsigned int
        // from the reader on each call.
        this.offset = sampleSize == 0 ? -1 : sampleSize;
        // Must run after the sample-size read, because it consumes the next four bytes of the
        // reader.
        this.length = ((ByteReader) this.data).readUnsignedIntToInt();
    }

    public ArrayBuffer(IndexedHolder indexedHolder) {
        this.bufferType = 1;
        ByteReader byteReader = indexedHolder.handler;
        this.data = byteReader;
        // Skips 12 bytes relative to the current position, then reads offset and length as signed
        // ints. getWidth treats an offset of 0 as a value still to be read from the reader.
        byteReader.skipBytes(12);
        this.offset = ((ByteReader) this.data).readInt();
        this.length = ((ByteReader) this.data).readInt();
    }

    public ArrayBuffer(int i, int i2, String str) {
        this.bufferType = 2;
        this.offset = i;
        this.length = i2;
        this.data = str;
    }

    public ArrayBuffer(byte[] bArr) {
        this.bufferType = 5;
        this.data = ByteBuffer.wrap(bArr);
        this.offset = -1;
        this.length = -1;
    }

    public ArrayBuffer() {
        this.bufferType = 4;
        // The ring starts with 16 empty slots, and offset and length default to 0.
        this.data = new Object[16];
    }

    public ArrayBuffer(int i, int i2) {
        this.bufferType = 3;
        // Creates length rows of offset bytes each, so getByte(x, y) reads data[y][x].
        this.data = (byte[][]) Array.newInstance(Byte.TYPE, i2, i);
        this.offset = i;
        this.length = i2;
    }

    /**
     * Unrolls the ring into an array twice the size, placing the element at offset first. For
     * example, with capacity 16 and offset 5, slots 5..15 move to 0..10 and slots 0..4 move to
     * 11..15. Afterwards offset is 0 and length equals the old capacity.
     */
    public void grow() {
        int length = ((Object[]) this.data).length;
        Object[] objArr = new Object[length << 1];
        System.arraycopy((Object[]) this.data, this.offset, objArr, 0, length - this.offset);
        System.arraycopy((Object[]) this.data, 0, objArr, length - this.offset, this.offset);
        this.data = objArr;
        this.offset = 0;
        this.length = length;
    }

    @Override
    public int getDepth() {
        // With the -1 sentinel, every call consumes four bytes of the ByteReader and can return a
        // different value.
        return this.offset == -1 ? ((ByteReader) this.data).readUnsignedIntToInt() : this.offset;
    }

    @Override
    public int getHeight() {
        switch (this.bufferType) {
            case 0:
                return this.offset;
            default:
                return this.length;
        }
    }

    @Override
    public int getWidth() {
        switch (this.bufferType) {
            case 0:
                return this.length;
            default:
                // For every type except 0, an offset of 0 triggers a readInt on data. This only
                // works when data is a ByteReader.
                return this.offset == 0 ? ((ByteReader) this.data).readInt() : this.offset;
        }
    }

    public long readUnsignedInt() throws UnderflowException {
        ensureRemaining(4);
        // The mask widens the value to long, so bytes FF FF FF FF give 4294967295 rather than -1.
        return ((ByteBuffer) this.data).getInt() & 4294967295L;
    }

    public int readUnsignedShort() throws UnderflowException {
        ensureRemaining(2);
        // The mask turns a short of -1 into 65535.
        return ((ByteBuffer) this.data).getShort() & 65535;
    }

    public int readUnsignedByte() throws UnderflowException {
        ensureRemaining(1);
        return ((ByteBuffer) this.data).get() & 255;
    }

    public byte[] readBytes(int i) throws UnderflowException {
        ensureRemaining(i);
        byte[] bArr = new byte[i];
        ((ByteBuffer) this.data).get(bArr, 0, i);
        return bArr;
    }

    public byte[] readLengthPrefixedBytes() throws UnderflowException {
        // One unsigned byte gives a count from 0 to 255, and that many bytes follow. A count of 0
        // returns an empty array.
        return readBytes(readUnsignedByte());
    }

    /**
     * Takes everything from the position up to the limit, so it needs no remaining check.
     */
    public byte[] readRemaining() {
        byte[] bArr = new byte[remaining2()];
        ((ByteBuffer) this.data).get(bArr, 0, bArr.length);
        return bArr;
    }

    public void ensureRemaining(int i) throws UnderflowException {
        // Compares against limit minus position, so setLimitAfterPosition narrows what the readers
        // may consume.
        if (i > remaining2()) {
            throw new UnderflowException(XorCodec.decode("",
                    ""));
        }
    }

    public void setLimitAfterPosition(int i) {
        // Checks against capacity rather than the current limit, so this call can also extend the
        // limit. For example, with capacity 100 and position 40, any value up to 60 is accepted,
        // which sets the limit to 100.
        if (i > ((ByteBuffer) this.data).capacity() - ((ByteBuffer) this.data).position()) {
            throw new IllegalArgumentException(XorCodec.decode("",
                    ""));
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.data;
        byteBuffer.limit(byteBuffer.position() + i);
    }

    public int position2() {
        return ((ByteBuffer) this.data).position();
    }

    public int remaining2() {
        return ((ByteBuffer) this.data).remaining();
    }

    public boolean hasOffset() {
        // Also true for the -1 sentinel.
        return this.offset != 0;
    }

    public byte getByte(int i, int i2) {
        return ((byte[][]) this.data)[i2][i];
    }

    public void setByte(int i, int i2, int i3) {
        ((byte[][]) this.data)[i2][i] = (byte) i3;
    }

    public void setBoolean(int i, int i2, boolean z) {
        ((byte[][]) this.data)[i2][i] = z ? (byte) 1 : 0;
    }

    @Override
    public String toString() {
        switch (this.bufferType) {
            case 3:
                // Walks length rows of offset cells and ends each row with a newline. A cell of 0
                // or 1 maps to its own decoded string, and any other value becomes two spaces.
                StringBuilder sb = new StringBuilder((this.offset * 2 * this.length) + 2);
                for (int i = 0; i < this.length; i++) {
                    for (int i2 = 0; i2 < this.offset; i2++) {
                        byte b = ((byte[][]) this.data)[i][i2];
                        if (b == 0) {
                            sb.append(XorCodec.decode("",
                                    ""));
                        } else if (b != 1) {
                            sb.append("  ");
                        } else {
                            sb.append(XorCodec.decode("",
                                    ""));
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                // Every type other than the grid falls back to Object.toString.
                return super.toString();
        }
    }
}
