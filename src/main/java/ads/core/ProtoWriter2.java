/*
 * Abstract base for a protocol-buffer writer. Subclasses implement the tagged and untagged write
 * methods and spaceLeft, and the static helpers compute how many bytes each field encoding needs.
 */
package ads.core;

import app.support.AccessMarker;
import app.text.StringDecoder;
import java.util.logging.Logger;

public abstract class ProtoWriter2 extends com.google.android.gms.internal.ads.Oou30070oO_2 {
    public static final Logger logger = Logger.getLogger(ProtoWriter2.class.getName());
    public static final boolean useUnsafe = com.google.android.gms.internal.ads.u300780oo0_2.〇oO;
    public ProtoWriter output;

    public abstract void writeBool(int i, boolean z);

    public abstract void writeBoolNoTag(int i);

    public abstract void writeBytes(int i, ByteString byteSequence);

    public abstract void writeByteNoTag(byte b);

    public abstract void writeBytes(byte[] value, int offset, int length);

    public abstract void writeEnumNoTag(int i);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, int i2);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    public abstract void writeVarint64(long j);

    public abstract int spaceLeft();

    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        // Negative ints are written as 64-bit varints, so they always take 10 bytes.
        return 10;
    }

    /**
     * Counts 7-bit varint groups by masking. For example, 300 has bits above the low 7 but none
     * above 14, so it needs 2 bytes.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag(long j) {
        int i;
        if (((-128) & j) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        // Narrows the length in steps. Values wider than 35 bits start at 6 and shift right by 28,
        // and then the 21-bit and 14-bit tests add 2 and 1. For example, 2^40 gives 6 and shifts
        // to 2^12, then fails both later tests, so the result stays 6.
        if (((-34359738368L) & j) != 0) {
            i = 6;
            j >>>= 28;
        } else {
            i = 2;
        }
        if (((-2097152) & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }

    /**
     * A tag places the field number above three wire-type bits. Field 16 therefore becomes 128,
     * which takes 2 bytes.
     */
    public static int computeTagSize(int i) {
        return computeUInt32SizeNoTag(i << 3);
    }

    /**
     * Requires the output to be exactly full, and any space left over throws
     * IllegalStateException.
     */
    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    public ProtoWriter2() {
        super(4);
    }

    public static int computeMessageSize(MessageLite key2, Schema sizeCalculator) {
        MessageBase sizedMessage = (MessageBase) key2;
        int i = sizedMessage.getMemoizedSerializedSize();
        // -1 means the size is not yet cached. The computed size is stored on the message so that
        // later calls reuse it.
        if (i == -1) {
            i = sizeCalculator.getSerializedSize(sizedMessage);
            sizedMessage.setMemoizedSerializedSize(i);
        }
        // A varint length prefix plus the body, so a 200-byte message takes 202 bytes.
        return computeUInt32SizeNoTag(i) + i;
    }

    public static int computeBytesSize(ByteString byteSequence) {
        int size = byteSequence.size2();
        return computeUInt32SizeNoTag(size) + size;
    }

    @Deprecated
    public static int computeGroupSize(int i, MessageLite key2, Schema sizeCalculator) {
        // The tag is counted twice, once for the group start and once for its end marker, and the
        // body has no length prefix.
        int computeUInt32SizeNoTag = computeUInt32SizeNoTag(i << 3);
        int i2 = computeUInt32SizeNoTag + computeUInt32SizeNoTag;
        MessageBase sizedMessage = (MessageBase) key2;
        int i3 = sizedMessage.getMemoizedSerializedSize();
        if (i3 == -1) {
            i3 = sizeCalculator.getSerializedSize(sizedMessage);
            sizedMessage.setMemoizedSerializedSize(i3);
        }
        return i2 + i3;
    }

    public static int computeStringSize(String str) {
        int i;
        try {
            i = Utf8Util.encodedLength(str);
        } catch (InvalidFormatException unused) {
            // If the fast length calculation rejects the string, the size falls back to actually
            // encoding it as UTF-8.
            i = str.getBytes(Internal.UTF_8).length;
        }
        return computeUInt32SizeNoTag(i) + i;
    }

    public ProtoWriter2(AccessMarker accessMarker) {
        super(4);
    }
}
