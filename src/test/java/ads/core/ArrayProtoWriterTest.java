/*
 * Writes protocol buffer fields with the array writer and reads them back with the coded reader
 * built from a ByteString, checking each tag and value. A tag is (field number << 3) | wire type,
 * where wire type 0 is varint, 1 is 64-bit, 2 is length-delimited and 5 is 32-bit. writeFields and
 * readFields form a matched pair: readFields expects exactly the fields writeFields writes, in the
 * same order.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

/** Wire-format round trip: fields written by the coded writer are read back by the coded reader. */
public class ArrayProtoWriterTest {

    private static byte[] writeFields(String text, byte[] payload) {
        // Exact sizes for the two variable-length fields, plus 64 bytes for the rest, which need
        // at most 43. That is 11 for -5 (a negative int32 is a ten-byte varint), 7 for 1 << 40, 5
        // for the fixed32, 9 for the fixed64, 2 for the bool, 3 for 300 and 6 for
        // Integer.MAX_VALUE.
        byte[] buffer = new byte[ProtoWriter2.computeTagSize(1) + ProtoWriter2.computeStringSize(text)
                + ProtoWriter2.computeTagSize(2) + ProtoWriter2.computeBytesSize(ByteString.copyFrom(payload))
                + 64];
        ArrayProtoWriter writer = new ArrayProtoWriter(buffer, 0, buffer.length);
        writer.writeString(1, text);
        writer.writeBytes(2, ByteString.copyFrom(payload));
        writer.writeInt32(3, -5);
        writer.writeUInt64(4, 1L << 40);
        writer.writeFixed32(5, 0x12345678);
        // Writes the raw bits of 2.5 as a 64-bit field, so reading them back as a double must give
        // exactly 2.5.
        writer.writeFixed64(6, Double.doubleToRawLongBits(2.5));
        writer.writeBool(7, true);
        writer.writeUInt32(9, 300); // a field the reader skips
        // Field 8 comes after field 9, so the reader must take fields in wire order, not by
        // number.
        writer.writeUInt32(8, Integer.MAX_VALUE);
        // spaceLeft is the part the writer did not use, so this trims the buffer to the bytes
        // written.
        return Arrays.copyOf(buffer, buffer.length - writer.spaceLeft());
    }

    private static void readFields(AbstractCodedReader input, String text, byte[] payload) throws Exception {
        assertEquals((1 << 3) | 2, input.readTag());
        assertEquals(text, input.readString());
        assertEquals((2 << 3) | 2, input.readTag());
        assertArrayEquals(payload, input.decodeByteStringBuffer().toByteArray());
        assertEquals(3 << 3, input.readTag());
        assertEquals(-5, input.readInt32());
        assertEquals(4 << 3, input.readTag());
        assertEquals(1L << 40, input.readUInt64());
        assertEquals((5 << 3) | 5, input.readTag());
        assertEquals(0x12345678, input.readFixed32());
        assertEquals((6 << 3) | 1, input.readTag());
        assertEquals(2.5, input.readDouble(), 0.0);
        assertEquals(7 << 3, input.readTag());
        assertTrue(input.readBool());
        // 300 is a two-byte varint, which the reader must step over as a whole.
        int unknown = input.readTag();
        assertEquals(9, unknown >>> 3);
        // skipField must consume the whole field so that the next tag read is field 8's.
        assertTrue(input.skipField(unknown));
        assertEquals(8 << 3, input.readTag());
        assertEquals(Integer.MAX_VALUE, input.readUInt32());
        // readTag returns 0 at the end of the input.
        assertEquals(0, input.readTag());
        assertFalse(input.hasBytesUnread());
    }

    @Test
    public void fieldsSurviveWriteAndRead() throws Exception {
        // Eight characters but twelve UTF-8 bytes: 3 for caf, 2 for é, 1 for the space and 3 for
        // each Chinese character. String sizes must therefore count bytes, not chars.
        String text = "caf\u00e9 \u4e2d\u6587";
        byte[] payload = {0, 1, -1, 127, -128};
        byte[] wire = writeFields(text, payload);

        readFields(ByteString.copyFrom(wire).newCodedInput(), text, payload);
    }

    @Test
    public void embeddedMessageIsReadWithinItsLimit() throws Exception {
        byte[] inner = new byte[16];
        ArrayProtoWriter innerWriter = new ArrayProtoWriter(inner, 0, inner.length);
        innerWriter.writeUInt32(1, 7);
        innerWriter.writeString(2, "in");
        // Here 6 bytes: 2 for field 1, and 4 for field 2's tag, its length and the two bytes of
        // "in".
        int innerSize = inner.length - innerWriter.spaceLeft();

        byte[] outer = new byte[32];
        ArrayProtoWriter writer = new ArrayProtoWriter(outer, 0, outer.length);
        // The inner message goes in as a length-delimited field, the way an embedded message is
        // encoded.
        writer.writeBytes(1, ByteString.copyFrom(inner, 0, innerSize));
        writer.writeUInt32(2, 9);

        AbstractCodedReader input = ByteString.copyFrom(outer, 0, outer.length - writer.spaceLeft()).newCodedInput();
        assertEquals((1 << 3) | 2, input.readTag());
        // The length prefix becomes the new limit; pushLimit returns the old limit, which must
        // later be handed back to popLimit.
        int oldLimit = input.pushLimit(input.readUInt32());
        assertEquals(innerSize, input.getBytesUntilLimit());
        assertEquals(1 << 3, input.readTag());
        assertEquals(7, input.readUInt32());
        assertEquals((2 << 3) | 2, input.readTag());
        assertEquals("in", input.readString());
        assertEquals(0, input.readTag()); // the embedded message ends at its limit
        // Restoring the old limit lets the reader go on to the outer message's field 2.
        input.popLimit(oldLimit);
        assertEquals(2 << 3, input.readTag());
        assertEquals(9, input.readUInt32());
        assertEquals(0, input.readTag());
    }

    @Test
    public void longDataReadInChunksParsesTheSame() throws Exception {
        char[] filler = new char[700];
        Arrays.fill(filler, 'x');
        String text = new String(filler);
        // With a 700-byte string and a 300-byte payload, the wire data is long enough to be read
        // from the stream in several pieces.
        byte[] payload = new byte[300];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        byte[] wire = writeFields(text, payload);

        // readFrom makes pieces of growing size and joins them into a rope.
        ByteString rope = ByteString.readFrom(new ByteArrayInputStream(wire));
        assertTrue(rope instanceof RopeByteString);
        // Equality compares contents, so the rope equals a flat ByteString of the same bytes.
        assertEquals(ByteString.copyFrom(wire), rope);
        assertArrayEquals(wire, rope.toByteArray());

        // The same checks as in the flat case, now reading across piece boundaries.
        readFields(rope.newCodedInput(), text, payload);
    }
}
