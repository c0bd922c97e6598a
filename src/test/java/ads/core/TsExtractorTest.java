/*
 * Builds a small MPEG transport stream in memory and checks that TsExtractor turns it into timed
 * AC-3 samples. The helpers append 188-byte packets to the shared stream. counters keeps one
 * continuity count per PID, and lastPacket keeps the last packet so it can be written again. The
 * tables must be written before any audio, and extract reads back everything written so far.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsExtractorTest {
    private static final int PMT_PID = 0x100;
    private static final int AUDIO_PID = 0x101;

    private final ByteArrayOutputStream stream = new ByteArrayOutputStream();
    /**
     * Indexed by PID: 0x2000 entries cover every 13-bit PID, and only the low four bits of each
     * count go into a packet.
     */
    private final int[] counters = new int[0x2000];
    private byte[] lastPacket;

    /** One 188-byte packet; payloads shorter than 184 bytes are padded with an adaptation field. */
    private void packet(int pid, boolean unitStart, byte[] payload) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = (byte) ((unitStart ? 0x40 : 0) | (pid >> 8));
        packet[2] = (byte) pid;
        int stuffing = 184 - payload.length;
        // 0x30 means an adaptation field plus payload, 0x10 payload only; each PID's count rises
        // with every packet, so a repeated copy carries the same count as its original.
        packet[3] = (byte) ((stuffing > 0 ? 0x30 : 0x10) | (counters[pid]++ & 0x0F));
        if (stuffing > 0) {
            // The length byte excludes itself: an 86-byte payload gives stuffing 98, length 97,
            // filler through byte 101 and the payload at offset 102.
            packet[4] = (byte) (stuffing - 1);
            Arrays.fill(packet, 5, 4 + stuffing, (byte) 0xFF);
            if (stuffing > 1) {
                packet[5] = 0;
            }
        }
        System.arraycopy(payload, 0, packet, 4 + stuffing, payload.length);
        stream.write(packet, 0, 188);
        lastPacket = packet;
    }

    /** A PSI section after a zero pointer field, with a blank CRC. */
    private static byte[] section(int... body) {
        byte[] section = new byte[1 + 3 + body.length + 4];
        section[1] = (byte) body[0];
        // The length counts the body after the table id plus the four CRC bytes, e.g. 13 for the
        // 10-value PAT body; 0xB0 sets the syntax flag and reserved bits above the length's top
        // four bits.
        int length = body.length - 1 + 4;
        section[2] = (byte) (0xB0 | (length >> 8));
        section[3] = (byte) length;
        for (int i = 1; i < body.length; i++) {
            section[3 + i] = (byte) body[i];
        }
        return section;
    }

    private void tables() {
        // PAT: program 1 in PID 0x100.
        packet(0, true, section(0x00, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xE0 | (PMT_PID >> 8), PMT_PID & 0xFF));
        // PMT: PCR and one AC-3 stream (type 0x81) in PID 0x101.
        packet(PMT_PID, true, section(0x02, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x01, 0xF0, 0x00,
                0x81, 0xE0 | (AUDIO_PID >> 8), AUDIO_PID & 0xFF, 0xF0, 0x00));
    }

    private static byte[] ac3Frame() {
        byte[] frame = new byte[256];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        // Zero sample-rate bits in byte 4 mean 48 kHz in AC-3, and frame-size code 8 gives a
        // 256-byte frame at that rate, matching the array.
        frame[4] = 0x08;
        frame[5] = 0x40;
        frame[6] = 0x40;
        return frame;
    }

    /** An AC-3 frame in a PES packet with the given 90 kHz PTS, split over two transport packets. */
    private void audio(long pts, boolean repeatLastPacket) {
        byte[] frame = ac3Frame();
        byte[] pes = new byte[14 + frame.length];
        pes[2] = 1;
        pes[3] = (byte) 0xBD;
        int length = 8 + frame.length;
        pes[4] = (byte) (length >> 8);
        pes[5] = (byte) length;
        pes[6] = (byte) 0x84;
        pes[7] = (byte) 0x80;
        pes[8] = 5;
        // The 33-bit PTS is split 3/15/15 over five bytes, each group ending in a marker bit of 1.
        pes[9] = (byte) (0x21 | ((pts >> 29) & 0x0E));
        pes[10] = (byte) (pts >> 22);
        pes[11] = (byte) (((pts >> 14) & 0xFE) | 1);
        pes[12] = (byte) (pts >> 7);
        pes[13] = (byte) (((pts << 1) & 0xFE) | 1);
        System.arraycopy(frame, 0, pes, 14, frame.length);
        // The 270-byte PES fills the first packet's 184 payload bytes exactly and leaves 86 bytes
        // for a second packet with 98 bytes of stuffing.
        packet(AUDIO_PID, true, Arrays.copyOfRange(pes, 0, 184));
        packet(AUDIO_PID, false, Arrays.copyOfRange(pes, 184, pes.length));
        if (repeatLastPacket) {
            stream.write(lastPacket, 0, 188);
        }
    }

    private Ac3ReaderTest.RecordingTrack extract() throws Exception {
        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack();
        ByteArrayInputStream source = new ByteArrayInputStream(stream.toByteArray());
        BufferedStreamReader input = new BufferedStreamReader(source::read, 0L, -1L);
        TsExtractor extractor = new TsExtractor(1, 0, 112800);
        assertTrue(extractor.sniff(input));
        extractor.init(track);
        PositionHolder position = new PositionHolder();
        int result;
        do {
            result = extractor.read(input, position);
        } while (result == 0);
        assertEquals(-1, result);
        return track;
    }

    @Test
    public void transportStreamBecomesTimedSamples() throws Exception {
        tables();
        // An AC-3 frame is 1536 samples, 32 ms at 48 kHz, so consecutive PTS values step by 2880
        // ticks of the 90 kHz clock.
        audio(90000L, false);
        audio(90000L + 2880L, false);
        audio(90000L + 5760L, false);

        Ac3ReaderTest.RecordingTrack track = extract();

        assertEquals(48000, track.format.sampleRate);
        assertEquals(3, track.samples.size());
        // The first PTS, 90000, is reported as 0, and each 2880-tick step as 32000 microseconds.
        assertEquals(0L, track.samples.get(0)[0]);
        assertEquals(32000L, track.samples.get(1)[0]);
        assertEquals(64000L, track.samples.get(2)[0]);
        assertEquals(3 * 256, track.bytes);
    }

    @Test
    public void repeatedPacketsAreDropped() throws Exception {
        tables();
        audio(90000L, true);
        audio(90000L + 2880L, true);
        audio(90000L + 5760L, false);

        Ac3ReaderTest.RecordingTrack track = extract();

        assertEquals(3, track.samples.size());
        // Each repeated packet carries the last 86 bytes of a frame again, yet the byte count must
        // still be exactly three frames.
        assertEquals(3 * 256, track.bytes);
    }
}
