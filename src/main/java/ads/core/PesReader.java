/*
 * Splits a PES packet stream into samples with a four-state machine: 0 discards bytes, 1 gathers
 * the 9-byte fixed header, 2 gathers the optional header and a timestamp, and 3 forwards payload
 * to the ChannelCallbacks. readUntil accumulates each header across chunks through bytesRead,
 * which setState zeroes on every transition. init must run before consume, because consume uses
 * the timestamp adjuster that init stores.
 */
package ads.core;

import android.util.Log;

public final class PesReader implements ElementaryStreamReader {
    public final ChannelCallbacks dataReader;
    public boolean dtsPresent;
    /**
     * Scratch buffer for both header stages: 9 bytes in state 1 and at most 10 in state 2.
     */
    public final BitReader headerBits = new BitReader(new byte[10], 10, 2);
    public boolean hasPtsField;
    public int pesHeaderLength;
    public boolean ptsAdjusted;
    public boolean ptsPresent;
    /**
     * Payload bytes still expected, or -1 when the length is unknown or was rejected.
     */
    public int remainingPayload;
    public int state = 0;
    public int bytesRead;
    public MonotonicClock timestampAdjuster;

    @Override
    public final void consume(ByteReader byteReader, int i) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(this.timestampAdjuster);
        // Flag bit 1 closes any packet in progress first: state 2 means a header was cut short and
        // is only logged, and state 3 ends the sample with onStreamEnd, warning if a known length
        // fell short; parsing then restarts at state 1.
        if ((i & 1) != 0) {
            switch (this.state) {
                case 0:
                case 1:
                    break;
                case 2:
                    Log.w(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
                    break;
                default:
                    int i2 = this.remainingPayload;
                    if (i2 != -1) {
                        StringBuilder stringBuilder = new StringBuilder(59);
                        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
                        stringBuilder.append(i2);
                        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
                        Log.w(StringTable.StringDecoder.decode("", ""), stringBuilder.toString());
                    }
                    this.dataReader.onStreamEnd();
                    break;
            }
            setState(1);
        }
        while (byteReader.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    byteReader.skipBytes(byteReader.bytesLeft());
                    break;
                case 1:
                    if (readUntil(byteReader, (byte[]) this.headerBits.data, 9)) {
                        this.headerBits.setPosition(0);
                        int readBits = this.headerBits.readBits(24);
                        int nextState;
                        StringBuilder stringBuilder2;
                        // The first 24 bits must equal 1; otherwise the packet is dropped and
                        // state 0 waits for a flagged chunk.
                        if (readBits != 1) {
                            stringBuilder2 = new StringBuilder(41);
                            Log.w(LogHelper.Formatter.format("", "", stringBuilder2, readBits, "", ""), stringBuilder2.toString());
                            this.remainingPayload = -1;
                            nextState = 0;
                        } else {
                            this.headerBits.skipBits(8);
                            int readBits2 = this.headerBits.readBits(16);
                            this.headerBits.skipBits(5);
                            this.ptsPresent = this.headerBits.readBit();
                            nextState = 2;
                            this.headerBits.skipBits(2);
                            this.dtsPresent = this.headerBits.readBit();
                            this.hasPtsField = this.headerBits.readBit();
                            this.headerBits.skipBits(6);
                            this.pesHeaderLength = this.headerBits.readBits(8);
                            // Zero leaves the payload unbounded. Otherwise the 3 bytes of flags
                            // and header length plus the optional header are subtracted, so a
                            // length of 100 with header length 5 gives 92, and a negative result
                            // is logged and treated as unbounded.
                            if (readBits2 == 0) {
                                this.remainingPayload = -1;
                            } else {
                                int payloadSize = (readBits2 - 3) - this.pesHeaderLength;
                                this.remainingPayload = payloadSize;
                                if (payloadSize < 0) {
                                    stringBuilder2 = new StringBuilder(47);
                                    Log.w(LogHelper.Formatter.format("", "", stringBuilder2, payloadSize, "", ""), stringBuilder2.toString());
                                    this.remainingPayload = -1;
                                }
                            }
                        }
                        setState(nextState);
                    }
                    break;
                case 2:
                    // Copies up to 10 header bytes, then skips the rest of pesHeaderLength; both
                    // calls share bytesRead, so a header length of 14 copies 10 bytes and skips 4.
                    int headerBytes = Math.min(10, this.pesHeaderLength);
                    if (readUntil(byteReader, (byte[]) this.headerBits.data, headerBytes) && readUntil(byteReader, null, this.pesHeaderLength)) {
                        this.headerBits.setPosition(0);
                        long j2;
                        if (this.dtsPresent) {
                            this.headerBits.skipBits(4);
                            int readBits3 = this.headerBits.readBits(3);
                            this.headerBits.skipBits(1);
                            int readBits4 = this.headerBits.readBits(15);
                            this.headerBits.skipBits(1);
                            // timestamp is stored as 3 + 15 + 15 bits separated by marker bits
                            long dtsPosition = (((long) readBits3) << 30) | (readBits4 << 15) | this.headerBits.readBits(15);
                            this.headerBits.skipBits(1);
                            // When its flag is set, the second timestamp is fed to the adjuster at
                            // most once between resets, since ptsAdjusted is cleared only in
                            // reset.
                            if (!(this.ptsAdjusted || !this.hasPtsField)) {
                                this.headerBits.skipBits(4);
                                int readBits5 = this.headerBits.readBits(3);
                                this.headerBits.skipBits(1);
                                int readBits6 = this.headerBits.readBits(15);
                                this.headerBits.skipBits(1);
                                int readBits7 = this.headerBits.readBits(15);
                                this.headerBits.skipBits(1);
                                this.timestampAdjuster.ptsToUs((((long) readBits5) << 30) | (readBits6 << 15) | readBits7);
                                this.ptsAdjusted = true;
                            }
                            j2 = this.timestampAdjuster.ptsToUs(dtsPosition);
                        } else {
                            j2 = -9223372036854775807L;
                        }
                        // Flag bit 4 is added when the bit stored in ptsPresent was set.
                        i |= this.ptsPresent ? 4 : 0;
                        this.dataReader.onSampleQueued(j2, i);
                        setState(3);
                    }
                    break;
                default:
                    // A known remaining count caps the reader: 80 bytes left with 50 remaining
                    // gives an excess of 30, a limit at position plus 50, and 50 bytes passed on,
                    // after which 0 remaining ends the sample and returns to state 1. With -1 all
                    // bytes pass, and the sample ends only at the next flagged call.
                    int bytesToRead = byteReader.bytesLeft();
                    int excess = 0;
                    int remaining = this.remainingPayload;
                    if (remaining != -1) {
                        excess = bytesToRead - remaining;
                    }
                    if (excess > 0) {
                        bytesToRead -= excess;
                        byteReader.setLimit(byteReader.getPosition() + bytesToRead);
                    }
                    this.dataReader.onBufferReady(byteReader);
                    remaining = this.remainingPayload;
                    if (remaining != -1) {
                        this.remainingPayload = remaining - bytesToRead;
                        if (this.remainingPayload == 0) {
                            this.dataReader.onStreamEnd();
                            setState(1);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * All transitions go through here so that each state's read starts at offset 0.
     */
    public final void setState(int i) {
        this.state = i;
        this.bytesRead = 0;
    }

    public PesReader(ChannelCallbacks channelCallbacks) {
        this.dataReader = channelCallbacks;
    }

    @Override
    public final void init(MonotonicClock monotonicClock, ExtractorOutput extractorOutput, ads.media.TransactionLog transactionLog) {
        this.timestampAdjuster = monotonicClock;
        this.dataReader.onFormatRead(extractorOutput, transactionLog);
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesRead = 0;
        this.ptsAdjusted = false;
        this.dataReader.onStreamStart();
    }

    /**
     * Copies into bArr, or skips when it is null, at most i minus bytesRead bytes, returning true
     * once bytesRead reaches i and false while more chunks are needed; a non-positive count
     * returns true without reading.
     */
    public final boolean readUntil(ByteReader byteReader, byte[] bArr, int i) {
        int min = Math.min(byteReader.bytesLeft(), i - this.bytesRead);
        if (min <= 0) {
            return true;
        }
        if (bArr == null) {
            byteReader.skipBytes(min);
        } else {
            System.arraycopy(byteReader.data, byteReader.position, bArr, this.bytesRead, min);
            byteReader.position += min;
        }
        this.bytesRead += min;
        if (this.bytesRead == i) {
            return true;
        }
        return false;
    }
}
