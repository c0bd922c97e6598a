/*
 * Encodes the protobuf wire format on top of ByteOutput. Each field writer emits a tag, which is
 * the field number shifted left by 3 and ORed with the wire type, then hands the value to an
 * abstract no-tag primitive that a subclass supplies. The static size helpers work out encoded
 * lengths without writing anything, so a buffer can be sized first and then checked with
 * checkNoSpaceLeft.
 */
package app.flags;

import app.output.ByteOutput;
import java.io.IOException;
import java.util.logging.Logger;

/** Writes protocol-buffer wire format: varints, fixed-width numbers and length-delimited bytes, each field behind its tag. */
public abstract class CodedOutput extends ByteOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    public CodedWriter writer;

    public static int varint32Size(int value) {
        // Each varint byte carries 7 bits, so the size is the number of 7-bit groups the value
        // needs. Example: 300 has bits above 127 but none above 16383, so it takes 2 bytes. Any
        // negative int has its top bits set and takes 5.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    // A negative value is written as ten bytes, as a 64-bit varint.
    public static int varintSize(int value) {
        if (value >= 0) {
            return varint32Size(value);
        }
        return 10;
    }

    public static int varint64Size(long value) {
        int size = 1;
        // The shift is unsigned so that negative longs still end the loop. For -1 the loop shifts
        // 9 times and returns 10.
        while ((value & -128L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * Computes the size with wire type 0. The wire type only fills the low 3 bits, so it never
     * changes the byte count.
     */
    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed64NoTag(long value);

    public abstract int spaceLeft();

    public final void writeTag(int fieldNumber, int wireType) {
        // Example: field 2 with wire type 2 gives (2<<3)|2 = 18, which is one byte.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public final void writeVarint64(int fieldNumber, long value) {
        // Encodes exactly like writeUInt64: wire type 0 followed by an unsigned varint.
        writeUInt64(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        // Length-delimited layout: a tag with wire type 2, then the byte count as a varint, then
        // the bytes, which the ByteString writes into this output.
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public final void checkNoSpaceLeft() throws IOException {
        // Throws when a pre-sized buffer is not filled exactly; the IllegalStateException goes
        // inside as the cause.
        if (spaceLeft() != 0) {
            throw new IOException(new IllegalStateException());
        }
    }
}
