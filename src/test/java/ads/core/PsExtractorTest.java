package ads.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PsExtractorTest {
    private static final int PACK = 100;

    /** Keeps the seek map; the padding packets of these streams make no tracks. */
    private static final class SeekMapOutput implements ExtractorOutput {
        PlaybackControl seekMap;

        @Override public TrackOutputSink track(int id, int type) { throw new AssertionError(); }
        @Override public void endTracks() { }
        @Override public void setSeekMap(PlaybackControl seekMap) { this.seekMap = seekMap; }
    }

    /** One 100-byte pack per 90 kHz SCR value: a pack header, then a padding packet. */
    private static byte[] packs(long... scrs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long s : scrs) {
            // 00 00 01 BA, then '01', SCR[32..30], marker, SCR[29..15], marker, SCR[14..0], marker,
            // a zero SCR extension and marker, a mux rate ending in two marker bits, no stuffing.
            out.write(new byte[] {0, 0, 1, (byte) 0xBA,
                    (byte) (0x44 | ((s >> 27) & 0x38) | ((s >> 28) & 0x03)), (byte) (s >> 20),
                    (byte) (0x04 | ((s >> 12) & 0xF8) | ((s >> 13) & 0x03)), (byte) (s >> 5),
                    (byte) (0x04 | ((s << 3) & 0xF8)), 0x01, 0x01, (byte) 0x89, (byte) 0xC3, (byte) 0xF8}, 0, 14);
            // Padding stream (0xBE) packet of 80 bytes.
            out.write(new byte[] {0, 0, 1, (byte) 0xBE, 0, 80}, 0, 6);
            out.write(new byte[80], 0, 80);
        }
        return out.toByteArray();
    }

    private static BufferedStreamReader input(byte[] data, long position) {
        return new BufferedStreamReader(
                new ByteArrayInputStream(data, (int) position, data.length)::read, position, data.length);
    }

    @Test
    public void durationIsTheScrSpanAndSeekingFindsThePackBeforeTheTarget() throws Exception {
        long[] scrs = new long[40];
        for (int i = 0; i < scrs.length; i++) {
            scrs[i] = 90000L * i;
        }
        byte[] data = packs(scrs);
        PsExtractor extractor = new PsExtractor();
        SeekMapOutput output = new SeekMapOutput();
        extractor.init(output);
        BufferedStreamReader input = input(data, 0);
        PositionHolder position = new PositionHolder();
        int result;
        while ((result = extractor.read(input, position)) != -1) {
            input = result == 1 ? input(data, position.position) : input;
        }
        // getPosition() is the seek map's duration: the last SCR less the first.
        assertEquals(39000000L, output.seekMap.getPosition());

        extractor.seek(0, 20500000L);
        while ((result = extractor.read(input, position)) == 1) {
            input = input(data, position.position);
        }

        // The pack at 20 s, just past its start code.
        assertEquals(20 * PACK + 4, input.getPosition());
    }

    @Test
    public void eachPacketHandsOnOnlyItsOwnPayload() throws Exception {
        // Two MPEG audio packets (0xC0) without timestamps: 5 payload bytes, then 2.
        byte[] data = {0, 0, 1, (byte) 0xC0, 0, 8, (byte) 0x80, 0, 0, 1, 2, 3, 4, 5,
                0, 0, 1, (byte) 0xC0, 0, 5, (byte) 0x80, 0, 0, 6, 7};
        java.util.List<Integer> payloads = new java.util.ArrayList<>();
        PsExtractor extractor = new PsExtractor();
        extractor.init(new SeekMapOutput());
        extractor.payloadReaders.put(0xC0, new StreamState2(new ChannelCallbacks() {
            @Override public void onBufferReady(ByteReader packet) {
                payloads.add(packet.bytesLeft());
                packet.skipBytes(packet.bytesLeft());
            }
            @Override public void onFormatRead(ExtractorOutput output, ads.media.TransactionLog ids) { }
            @Override public void onSampleQueued(long timeUs, int flags) { }
            @Override public void onStreamEnd() { }
            @Override public void onStreamStart() { }
        }, extractor.timestampAdjuster));
        BufferedStreamReader input = new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0, -1);
        while (extractor.read(input, new PositionHolder()) != -1) { }

        assertEquals(java.util.Arrays.asList(5, 2), payloads);
    }
}
