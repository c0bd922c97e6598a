/*
 * Assembles MP4 files in memory from big-endian boxes. box() writes the size-and-type header,
 * ints() and bytes() write the fields, and trak() builds one AAC audio track at time scale 44100
 * whose sample table the caller fills in. One test builds a plain file whose moov sample table
 * points into mdat. The other builds a fragmented file whose moov has empty tables plus mvex,
 * while moof describes the samples. Each file must be refused by the other extractor's sniff and
 * read to the end by its own through extract(), after which the samples' times, sizes and byte
 * total are checked.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp4ExtractorTest {
    /** AudioSpecificConfig of AAC LC, 44.1 kHz, stereo. */
    private static final byte[] ASC = {0x12, 0x10};

    private static byte[] box(String type, byte[]... parts) {
        // Eight header bytes come before the parts: a 32-bit size that counts the header itself,
        // and a four-letter type.
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        // ByteBuffer writes big-endian by default, the byte order MP4 fields use.
        buffer.putInt(size);
        buffer.put(type.getBytes());
        for (byte[] part : parts) {
            buffer.put(part);
        }
        return buffer.array();
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Keeps only the low eight bits of each value.
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** A track of AAC audio at a time scale of 44100; {@code sampleTable} are the boxes after stsd. */
    private static byte[] trak(byte[]... sampleTable) {
        byte[] esds = box("esds", ints(0), bytes(3, 23, 0, 1, 0), bytes(4, 15, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                bytes(5, 2), ASC);
        // Audio sample entry: six reserved bytes, data reference index 1, eight reserved bytes,
        // channel count 2, sample size 16, four more zero bytes, and the sample rate 44100 as a
        // 16.16 fixed-point number.
        byte[] mp4a = box("mp4a", new byte[6], bytes(0, 1), new byte[8], bytes(0, 2, 0, 16), new byte[4], ints(44100 << 16), esds);
        byte[][] stbl = new byte[sampleTable.length + 1][];
        // stsd's version/flags word, then entry count 1 for the single mp4a entry.
        stbl[0] = box("stsd", ints(0, 1), mp4a);
        System.arraycopy(sampleTable, 0, stbl, 1, sampleTable.length);
        // tkhd version 0, with track ID 1 in its fourth field, padded to its full 84-byte body;
        // mdhd sets the time scale 44100 that sample times are divided by; hdlr's "soun" marks the
        // track as audio.
        return box("trak", box("tkhd", ints(0, 0, 0, 1), new byte[68]),
                box("mdia", box("mdhd", ints(0, 0, 0, 44100, 0, 0)), box("hdlr", ints(0, 0), "soun".getBytes(), new byte[13]),
                        box("minf", box("stbl", stbl))));
    }

    private static BufferedStreamReader input(byte[] data) {
        return new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
    }

    private static Ac3ReaderTest.RecordingTrack extract(Extractor extractor, byte[] file) throws Exception {
        assertTrue(extractor.sniff(input(file)));
        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack();
        extractor.init(track);
        BufferedStreamReader input = input(file);
        PositionHolder position = new PositionHolder();
        int result;
        // Every call before the end must return 0, so any other result fails the test.
        while ((result = extractor.read(input, position)) != -1) {
            assertEquals(0, result);
        }
        return track;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    @Test
    public void samplesOfAnMp4ComeFromItsSampleTable() throws Exception {
        // Major brand "isom", minor version 0, no compatible brands.
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0));
        // Three samples of 10, 20 and 30 bytes, 1024 ticks each, in one chunk right after the moov box.
        int moovSize = box("moov", trak(box("stts", ints(0, 1, 3, 1024)), box("stsz", ints(0, 0, 3, 10, 20, 30)),
                box("stsc", ints(0, 1, 1, 3, 1)), box("stco", ints(0, 1, 0)))).length;
        // The mdat header is 8 bytes, so the first sample starts right after it. moov was first
        // built with offset 0 only to learn its size, which the offset's value does not change.
        int chunkOffset = ftyp.length + moovSize + 8;
        // stts: one run of 3 samples, 1024 ticks each; stsz: no common size, then 10, 20, 30;
        // stsc: from chunk 1, 3 samples per chunk, description 1; stco: one chunk at chunkOffset.
        byte[] moov = box("moov", trak(box("stts", ints(0, 1, 3, 1024)), box("stsz", ints(0, 0, 3, 10, 20, 30)),
                box("stsc", ints(0, 1, 1, 3, 1)), box("stco", ints(0, 1, chunkOffset))));
        byte[] file = concat(ftyp, moov, box("mdat", new byte[60]));

        // The file has no moof, and the fragmented extractor must reject it.
        assertFalse(new FragmentedMp4Extractor(0).sniff(input(file)));
        Ac3ReaderTest.RecordingTrack track = extract(new Mp4Extractor(0), file);

        assertEquals(44100, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertEquals(3, track.samples.size());
        // Sample 1 starts at 1024 ticks: 1024 × 1000000 / 44100 = 23219.9, truncated to 23219 µs;
        // sample 2, at 2048 ticks, gives 46439.
        assertEquals(23219L, track.samples.get(1)[0]);
        assertEquals(46439L, track.samples.get(2)[0]);
        assertEquals(30L, track.samples.get(2)[2]);
        // 10 + 20 + 30 = 60, the whole mdat body.
        assertEquals(60, track.bytes);
    }

    @Test
    public void samplesOfAFragmentStartAtTheRunsDataOffset() throws Exception {
        byte[] ftyp = box("ftyp", "iso6".getBytes(), ints(0));
        // Empty stts, stsz, stsc and stco tables. mvex's trex gives track 1 a default description
        // of 1 and a default duration of 1024 ticks, which the trun below does not override.
        byte[] moov = box("moov", trak(box("stts", ints(0, 0)), box("stsz", ints(0, 0, 0)), box("stsc", ints(0, 0)),
                box("stco", ints(0, 0))), box("mvex", box("trex", ints(0, 1, 1, 1024, 0, 0))));
        // tfhd: default-base-is-moof; tfdt: decode time 44100; trun: data offset, sizes 7 and 9, 4 bytes before them.
        byte[] traf = box("traf", box("tfhd", ints(0x020000, 1)), box("tfdt", ints(0, 44100)),
                box("trun", ints(0x000201, 2, 0), ints(7, 9)));
        // As in the plain file, the trun data offset depends on the moof's size, so moof is built
        // once to measure it and again with the real value.
        int moofSize = box("moof", traf).length;
        traf = box("traf", box("tfhd", ints(0x020000, 1)), box("tfdt", ints(0, 44100)),
                box("trun", ints(0x000201, 2, moofSize + 8 + 4), ints(7, 9)));
        // mdat holds 4 unused bytes, then 7 + 9 = 16 sample bytes.
        byte[] file = concat(ftyp, moov, box("moof", traf), box("mdat", new byte[4 + 16]));

        assertFalse(new Mp4Extractor(0).sniff(input(file)));
        Ac3ReaderTest.RecordingTrack track = extract(new FragmentedMp4Extractor(0), file);

        assertEquals(2, track.samples.size());
        // tfdt's 44100 ticks at time scale 44100 is 1 s, or 1000000 µs. The second sample adds
        // trex's default 1024 ticks: 45124 × 1000000 / 44100 = 1023219.9, truncated to 1023219.
        assertEquals(1000000L, track.samples.get(0)[0]);
        assertEquals(1023219L, track.samples.get(1)[0]);
        assertEquals(9L, track.samples.get(1)[2]);
        // Only the two samples' bytes count; the 4 bytes before them are skipped.
        assertEquals(16, track.bytes);
    }
}
