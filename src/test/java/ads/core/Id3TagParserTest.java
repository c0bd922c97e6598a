/*
 * Builds ID3 v2.4 tags in memory: the "ID3" marker, version 4.0, a flags byte and a syncsafe size,
 * followed by frames, each made of an id, a syncsafe size, two flag bytes and a body. Each test
 * feeds its tag through a BufferedStreamReader into Id3TagParser and inspects the frames it
 * returns. The tests cover plain frames, unsynchronised frames, compressed frames that must be
 * skipped, and input without a tag, which yields null. A last test round-trips a three-string
 * entry through a Parcel.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Id3TagParserTest {

    /** An ID3 v2.4 tag holding the given frames, each a 4-letter id and a body. */
    private static byte[] tag(int headerFlags, Object... frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Frames arrive as triples of id, flags and body, so the argument count has to be a
        // multiple of three.
        for (int i = 0; i < frames.length; i += 3) {
            String id = (String) frames[i];
            int flags = (Integer) frames[i + 1];
            byte[] data = (byte[]) frames[i + 2];
            for (int k = 0; k < 4; k++) {
                body.write(id.charAt(k));
            }
            // In v2.4 the frame size is syncsafe too, and it counts only the body, not the 10-byte
            // frame header.
            writeSyncSafe(body, data.length);
            // The high flag byte goes first; write keeps only the low 8 bits of its argument.
            body.write(flags >> 8);
            body.write(flags);
            body.write(data, 0, data.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('I');
        out.write('D');
        out.write('3');
        out.write(4);
        out.write(0);
        out.write(headerFlags);
        // The tag size covers the frame bytes only, not the 10-byte tag header.
        writeSyncSafe(out, body.size());
        byte[] frameBytes = body.toByteArray();
        out.write(frameBytes, 0, frameBytes.length);
        return out.toByteArray();
    }

    private static void writeSyncSafe(ByteArrayOutputStream out, int value) {
        // Each byte holds 7 bits with its top bit clear, so the largest value is 2^28 - 1; for
        // example, 200 is written as 0, 0, 1, 72.
        out.write((value >> 21) & 0x7F);
        out.write((value >> 14) & 0x7F);
        out.write((value >> 7) & 0x7F);
        out.write(value & 0x7F);
    }

    private static Id3Frames parse(byte[] data) throws Exception {
        // The reader starts at position 0, and its length is the whole array.
        BufferedStreamReader input = new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
        return new Id3TagParser().parseTag(input, null);
    }

    @Test
    public void framesOfTheTagAreRead() throws Exception {
        // The leading 3 is the v2.4 text encoding byte; the body is compared raw, encoding byte
        // and terminator included.
        byte[] title = {3, 'a', 'b', 'c', 0};
        byte[] owner = {'x', 0, 1, 2};
        Id3Frames frames = parse(tag(0, "TIT2", 0, title, "PRIV", 0, owner));

        assertEquals(2, frames.entries.size());
        Id3Frame first = (Id3Frame) frames.entries.get(0);
        assertEquals("TIT2", first.id);
        assertArrayEquals(title, first.data);
        // The comparison relies on Id3Frame equality by id and body.
        assertEquals(new Id3Frame("PRIV", owner), frames.entries.get(1));
    }

    @Test
    public void unsynchronizedFrameLosesItsStuffingBytes() throws Exception {
        // Frame flag 0x02: every 0xFF is followed by a stuffed 0x00.
        byte[] stuffed = {(byte) 0xFF, 0, (byte) 0xE0, 7};
        // In v2.4, frame format flag 0x02 marks unsynchronisation.
        Id3Frames frames = parse(tag(0, "PRIV", 0x02, stuffed));

        // Four bytes become three, because the 0x00 after 0xFF is dropped.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xE0, 7}, ((Id3Frame) frames.entries.get(0)).data);
    }

    @Test
    public void compressedFramesAreSkipped() throws Exception {
        // Flags 0x09 mark compression plus a data length indicator, which is the leading 0, 0, 0,
        // 3; the TIT3 frame after it must still be found, so the parser steps over the skipped
        // frame by its size.
        Id3Frames frames = parse(tag(0, "TIT2", 0x09, new byte[] {0, 0, 0, 3, 1, 2, 3}, "TIT3", 0, new byte[] {3, 'z'}));

        assertEquals(1, frames.entries.size());
        assertEquals("TIT3", ((Id3Frame) frames.entries.get(0)).id);
    }

    @Test
    public void streamWithoutTagGivesNothing() throws Exception {
        // The data begins with RIFF instead of "ID3", so no tag is found.
        byte[] data = {'R', 'I', 'F', 'F', 0, 0, 0, 0, 0, 0, 0, 0};
        assertNull(parse(data));
    }

    @Test
    public void commentEntryComesBackWholeFromAParcel() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        new AdSignalInfo("eng", "description", "text").writeToParcel(parcel, 0);
        // The position is rewound so reading starts at the first written value.
        parcel.setDataPosition(0);

        AdSignalInfo read = AdSignalInfo.CREATOR.createFromParcel(parcel);

        assertEquals("eng", read.firstValue);
        assertEquals("description", read.secondValue);
        assertEquals("text", read.thirdValue);
        parcel.recycle();
    }
}
