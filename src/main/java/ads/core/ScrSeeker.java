/*
 * Builds a binary-search seeker for transport streams whose per-step lookup is PcrScheduler. The
 * scheduler peeks a window of bytes at the current read position, walks its 188-byte packets, and
 * compares each PCR of the chosen packet id with the seek target.
 */
package ads.core;

import app.seek.TimestampConverter;
import app.util3.HmacCalculator;

/**
 * Seeks in a transport stream of known length and duration by binary search on the program clock
 * references (PCR) of one packet id.
 */
public final class ScrSeeker extends HmacCalculator {
    public ScrSeeker(MonotonicClock clock, long durationUs, long inputLength, int pcrPid, int searchBytes) {
        super(new TimestampConverter(6), new PcrScheduler(pcrPid, clock, searchBytes), durationUs, durationUs + 1L, 0L,
                inputLength, 188L, 940);
    }

    /** Looks for the PCR times around a target time in the packets that follow the read position. */
    static final class PcrScheduler implements Scheduler {
        private final int pcrPid;
        private final MonotonicClock clock;
        private final int searchBytes;
        private final ByteReader packets = new ByteReader(1);

        PcrScheduler(int pcrPid, MonotonicClock clock, int searchBytes) {
            this.pcrPid = pcrPid;
            this.clock = clock;
            this.searchBytes = searchBytes;
        }

        @Override
        public SeekResult schedule(StreamReader2 input, long targetTimeUs) {
            long start = input.getPosition();
            // The window is at most searchBytes and shrinks near the end of input. An empty window
            // finds no PCR and gives UNSET.
            int length = (int) Math.min(searchBytes, input.getLength() - start);
            packets.reset(length);
            input.peekFully(packets.data, 0, length);
            // -9223372036854775807 marks that no PCR has been found, both here and in the value
            // returned for each packet.
            long lastTimeUs = -9223372036854775807L;
            long lastPacketStart = -1L;
            long lastPacketEnd = -1L;
            int limit = packets.getLimit();
            for (int at = 0; at + 188 <= limit; ) {
                // 0x47 is the transport sync byte; any other byte is stepped over one at a time to
                // regain packet alignment.
                if (packets.data[at] != 0x47) {
                    at++;
                    continue;
                }
                long pcr = com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2.〇o0〇o0(packets, at, pcrPid);
                if (pcr != -9223372036854775807L) {
                    long timeUs = clock.ptsToUs(pcr);
                    if (timeUs > targetTimeUs) {
                        // Past the target: before any earlier PCR the estimate was too late.
                        return lastTimeUs == -9223372036854775807L
                                ? new SeekResult(-1, timeUs, start)
                                : SeekResult.ofPosition(start + lastPacketStart);
                    }
                    // A PCR less than 100000 us before the target counts as a hit. With target
                    // 5000000, a PCR at 4950000 returns that packet's position, while one at
                    // 4800000 is recorded and the scan goes on.
                    if (timeUs + 100000L > targetTimeUs) {
                        return SeekResult.ofPosition(start + at);
                    }
                    lastTimeUs = timeUs;
                    lastPacketStart = at;
                }
                at += 188;
                lastPacketEnd = at;
            }
            // Every PCR found was before the target, so the result carries the last one's time and
            // the byte just after the last whole packet scanned.
            return lastTimeUs != -9223372036854775807L
                    ? new SeekResult(-2, lastTimeUs, start + lastPacketEnd)
                    : SeekResult.UNSET;
        }

        @Override
        public void stop() {
            // Drops the searched bytes by pointing the buffer at BuildInfo2.emptyBytes.
            packets.reset(BuildInfo2.emptyBytes, 0);
        }
    }
}
