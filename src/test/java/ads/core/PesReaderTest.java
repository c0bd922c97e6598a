package ads.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.media.TransactionLog;

@RunWith(RobolectricTestRunner.class)
public class PesReaderTest {
    private static byte[] ac3Frame() {
        byte[] frame = new byte[256];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[4] = 0x08;
        frame[5] = 0x40;
        frame[6] = 0x40;
        return frame;
    }

    /** A PES packet with a 90 kHz PTS and the given payload, its length field set unless {@code unbounded}. */
    private static byte[] pesPacket(long pts, byte[] payload, boolean unbounded) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(0xBD);
        int length = unbounded ? 0 : 3 + 5 + payload.length;
        out.write(length >> 8);
        out.write(length & 0xFF);
        out.write(0x84); // '10', data alignment indicator
        out.write(0x80); // PTS only
        out.write(5);
        out.write(0x21 | (int) ((pts >> 29) & 0x0E));
        out.write((int) (pts >> 22) & 0xFF);
        out.write((int) ((pts >> 14) & 0xFE) | 1);
        out.write((int) (pts >> 7) & 0xFF);
        out.write((int) ((pts << 1) & 0xFE) | 1);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    /** Hands a packet to the reader in transport-packet sized pieces, the first marked as a unit start. */
    private static void feed(PesReader reader, byte[] packet, byte[] trailing) throws Exception {
        for (int offset = 0; offset < packet.length; offset += 184) {
            int size = Math.min(184, packet.length - offset);
            boolean last = offset + size == packet.length;
            byte[] piece = new byte[size + (last ? trailing.length : 0)];
            System.arraycopy(packet, offset, piece, 0, size);
            if (last) {
                System.arraycopy(trailing, 0, piece, size, trailing.length);
            }
            reader.consume(new ByteReader(piece, piece.length), offset == 0 ? 1 : 0);
        }
    }

    private static PesReader newReader(Ac3ReaderTest.RecordingTrack track) {
        PesReader reader = new PesReader(new Ac3Reader("und"));
        reader.init(new MonotonicClock(), track, new TransactionLog(TransactionLog.UNSET, 1, 1));
        reader.reset();
        return reader;
    }

    @Test
    public void dataBeforeAValidStartCodeIsSkipped() throws Exception {
        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack();
        PesReader reader = newReader(track);

        byte[] broken = pesPacket(90000L, ac3Frame(), true);
        broken[2] = 2; // not a start code prefix
        feed(reader, broken, new byte[0]);
        assertEquals(0, track.bytes);

        feed(reader, pesPacket(180000L, ac3Frame(), true), new byte[0]);
        assertEquals(1, track.samples.size());
        assertEquals(0L, track.samples.get(0)[0]);
        assertEquals(256, track.bytes);
    }
}
