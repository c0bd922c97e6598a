/*
 * Parses a byte stream of framed audio into samples for one track output. Incoming bytes drive a
 * state machine: find sync byte 86, check that the next byte has its top three bits set, read a
 * 13-bit frame length, then collect that many bytes, possibly across several calls, into a buffer
 * shared with a bit reader. A complete frame is read bit by bit for a stream header, which builds
 * a SampleFormat and publishes it when it changes, followed by a payload that goes to the output
 * with a running timestamp. onFormatRead binds the output before any bytes arrive, and
 * onSampleQueued supplies the starting time.
 */
package ads.core;

import java.util.Collections;

public final class AudioFrameReader implements ChannelCallbacks {
    /**
     * Set from the header's second version bit; any nonzero value rejects the frame.
     */
    public int errorFlag;
    /**
     * Microseconds added to nextTimestampUs for each emitted sample; it changes only when a new
     * format is published.
     */
    public long frameDurationUs;
    public int frameSize;
    public boolean hasPadding;
    public int layer;
    public String mimeType;
    /**
     * Bound in onFormatRead; onBufferReady writes formats and payload bytes to it.
     */
    public TrackOutputSink output;
    public int profile;
    /**
     * Number of bits skipped after each payload when hasPadding is set.
     */
    public long sampleSize;
    /**
     * 0 searches for sync byte 86, 1 checks the second sync byte, 2 reads the frame length, and
     * any other value collects frame bytes.
     */
    public int state;
    public int firstByte;
    /**
     * Shares its data array with bitReader: frame bytes are collected into that array, and the
     * payload is handed to the output from it.
     */
    public final ByteReader buffer;
    public final BitReader bitReader;
    public final String codec;
    public int bufferPos;
    /**
     * Long.MIN_VALUE + 1 marks an unknown time; while it holds, payload bytes are appended but no
     * sample is emitted.
     */
    public long nextTimestampUs = -9223372036854775807L;

    public AudioFrameReader(String codec) {
        this.codec = codec;
        buffer = new ByteReader(1024, 1);
        byte[] bArr = buffer.data;
        // bitReader wraps the same 1024-byte array, so bits read through it see the collected
        // frame.
        bitReader = new BitReader(bArr, bArr.length, 2);
    }

    @Override
    public void onBufferReady(ByteReader input) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(this.output);
        // All input is consumed; a partial frame survives to the next call in state and bufferPos.
        while (input.bytesLeft() > 0) {
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    int value = input.readUnsignedByte();
                    if ((value & 224) == 224) {
                        this.firstByte = value;
                        this.state = 2;
                    } else if (value != 86) {
                        this.state = 0;
                    }
                } else if (i == 2) {
                    // The length is the low 5 bits of the stored byte above the next 8 bits:
                    // stored 225 and next 32 give (1 << 8) | 32 = 288 bytes, and at most 8191.
                    int size = ((this.firstByte & ~224) << 8) | input.readUnsignedByte();
                    this.frameSize = size;
                    // Growing the buffer replaces its array, so bitReader is pointed at the new
                    // array and rewound; otherwise it would keep reading the old one.
                    if (size > this.buffer.data.length) {
                        this.buffer.reset(size);
                        byte[] data = this.buffer.data;
                        this.bitReader.data = data;
                        this.bitReader.byteOffset = 0;
                        this.bitReader.bitOffset = 0;
                        this.bitReader.byteLimit = data.length;
                    }
                    this.bufferPos = 0;
                    this.state = 3;
                } else {
                    // Copies only what this call holds, up to the rest of the frame: frameSize
                    // 288, bufferPos 200 and 500 bytes left copy 88.
                    int min = Math.min(input.bytesLeft(), this.frameSize - this.bufferPos);
                    input.readBytes((byte[]) this.bitReader.data, this.bufferPos, min);
                    int i2 = this.bufferPos + min;
                    this.bufferPos = i2;
                    if (i2 == this.frameSize) {
                        this.bitReader.setPosition(0);
                        frame: {
                            // A clear first bit means the frame carries its own stream header; a
                            // set bit reuses the last one parsed, and before any header has been
                            // seen the frame is dropped.
                            if (!this.bitReader.readBit()) {
                                this.seenHeader = true;
                                int version = this.bitReader.readBits(1);
                                int versionA;
                                if (version == 1) {
                                    versionA = this.bitReader.readBits(1);
                                } else {
                                    versionA = 0;
                                }
                                this.errorFlag = versionA;
                                if (versionA != 0) {
                                    throw ParserException2.fromCause(null, null);
                                }
                                if (version == 1) {
                                    // In version 1 a variable-length field is read here and
                                    // discarded.
                                    readVariableLength(this.bitReader);
                                }
                                if (!this.bitReader.readBit()) {
                                    throw ParserException2.fromCause(null, null);
                                }
                                this.profile = this.bitReader.readBits(6);
                                int programCount = this.bitReader.readBits(4);
                                int layerCount = this.bitReader.readBits(3);
                                // Only a program count and layer count of zero are accepted.
                                if (programCount != 0 || layerCount != 0) {
                                    throw ParserException2.fromCause(null, null);
                                }
                                if (version == 0) {
                                    // The header is parsed once to learn its length in bits, then
                                    // the reader rewinds and copies those bits out as
                                    // initialization data, rounded up to whole bytes: 13 bits give
                                    // 2 bytes.
                                    int position = this.bitReader.getPosition();
                                    int headerBits = readStreamHeader(this.bitReader);
                                    this.bitReader.setPosition(position);
                                    byte[] config = new byte[((headerBits + 7) / 8)];
                                    this.bitReader.readBitsToArray(config, 0, headerBits);
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.id = this.mimeType;
                                    formatBuilder.sampleMimeType = StringTable.StringDecoder.decode("", "");
                                    // readStreamHeader filled language, channelCount and
                                    // sampleRate just above; the parsed string goes to codecs and
                                    // the constructor's codec string to language.
                                    formatBuilder.codecs = this.language;
                                    formatBuilder.channelCount = this.channelCount;
                                    formatBuilder.sampleRate = this.sampleRate;
                                    formatBuilder.initializationData = Collections.singletonList(config);
                                    formatBuilder.language = this.codec;
                                    SampleFormat sampleFormat = new SampleFormat(formatBuilder);
                                    // Only a changed format is published and resets the frame
                                    // duration: at 48000 Hz, 1024000000 / 48000 gives 21333
                                    // microseconds per sample.
                                    if (!sampleFormat.equals(this.lastFormat)) {
                                        this.lastFormat = sampleFormat;
                                        this.frameDurationUs = 1024000000L / sampleFormat.sampleRate;
                                        this.output.setFormat(sampleFormat);
                                    }
                                } else {
                                    // In version 1 the header is preceded by its length; after
                                    // parsing, the rest of that length is skipped so the reader
                                    // lands past the declared header.
                                    this.bitReader.skipBits(((int) readVariableLength(this.bitReader)) - readStreamHeader(this.bitReader));
                                }
                                int lengthType = this.bitReader.readBits(3);
                                this.layer = lengthType;
                                // The three-bit type decides how many bits follow: 0 skips 8, 1
                                // skips 9, 3 to 5 skip 6, 6 and 7 skip 1, and 2 throws; only 0
                                // passes the check further down.
                                if (lengthType == 0) {
                                    this.bitReader.skipBits(8);
                                } else if (lengthType != 1) {
                                    if (lengthType == 3 || lengthType == 4 || lengthType == 5) {
                                        this.bitReader.skipBits(6);
                                    } else if (lengthType == 6 || lengthType == 7) {
                                        this.bitReader.skipBits(1);
                                    } else {
                                        throw new IllegalStateException();
                                    }
                                } else {
                                    this.bitReader.skipBits(9);
                                }
                                this.hasPadding = this.bitReader.readBit();
                                this.sampleSize = 0;
                                if (this.hasPadding) {
                                    if (version == 1) {
                                        this.sampleSize = readVariableLength(this.bitReader);
                                    } else {
                                        // Version 0 builds the count from 8-bit chunks for as long
                                        // as the bit before each chunk is set: chunks 1 then 2
                                        // give (1 << 8) + 2 = 258.
                                        boolean more;
                                        do {
                                            more = this.bitReader.readBit();
                                            this.sampleSize = (this.sampleSize << 8) + ((long) this.bitReader.readBits(8));
                                        } while (more);
                                    }
                                }
                                // A set bit is followed by 8 bits that are skipped.
                                if (this.bitReader.readBit()) {
                                    this.bitReader.skipBits(8);
                                }
                            } else if (!this.seenHeader) {
                                break frame;
                            }
                            // These checks also run for frames that reuse an earlier header,
                            // because the fields keep their values from it.
                            if (this.errorFlag != 0) {
                                throw ParserException2.fromCause(null, null);
                            }
                            if (this.profile != 0) {
                                throw ParserException2.fromCause(null, null);
                            }
                            if (this.layer != 0) {
                                throw ParserException2.fromCause(null, null);
                            }
                            // The payload length is a sum of bytes that continues while a byte
                            // equals 255: 255, 255, 10 give 520.
                            int payloadLength = 0;
                            int lengthByte;
                            do {
                                lengthByte = this.bitReader.readBits(8);
                                payloadLength += lengthByte;
                            } while (lengthByte == 255);
                            int position = this.bitReader.getPosition();
                            // At a byte boundary the buffer can point straight at the payload in
                            // the shared array; otherwise the bits are copied to the start of the
                            // array so appendData reads whole bytes from position 0.
                            if ((position & 7) == 0) {
                                this.buffer.setPosition(position >> 3);
                            } else {
                                this.bitReader.readBitsToArray(this.buffer.data, 0, payloadLength * 8);
                                this.buffer.setPosition(0);
                            }
                            this.output.appendData(this.buffer, payloadLength, 0);
                            long j = this.nextTimestampUs;
                            // A sample is emitted only after onSampleQueued has set a time, and
                            // each one advances the clock by frameDurationUs.
                            if (j != -9223372036854775807L) {
                                this.output.outputSample(j, 1, payloadLength, 0, null);
                                this.nextTimestampUs += this.frameDurationUs;
                            }
                            if (this.hasPadding) {
                                this.bitReader.skipBits((int) this.sampleSize);
                            }
                        }
                        // Whether the frame was parsed or dropped, the next one starts with a
                        // fresh sync search.
                        this.state = 0;
                    }
                }
            } else if (input.readUnsignedByte() == 86) {
                this.state = 1;
            }
        }
    }

    public static long readVariableLength(BitReader reader) {
        // Two bits give the byte count minus one: 01 reads 16 bits.
        return reader.readBits((reader.readBits(2) + 1) * 8);
    }

    public final int readStreamHeader(BitReader reader) throws ParserException2 {
        // Finds how many bits the config used by comparing the bits left before and after it, and
        // stores the parsed string, sample rate and channel count for the format built in
        // onBufferReady.
        int bitsBefore = reader.bitsLeft();
        ArrayBuffer header2 = HeaderReader.readConfig(reader, true);
        this.language = (String) header2.data;
        this.sampleRate = header2.offset;
        this.channelCount = header2.length;
        return bitsBefore - reader.bitsLeft();
    }

    public boolean seenHeader;

    @Override
    public void onStreamStart() {
        // Resets parsing, so the next frame needs a sync pattern, a fresh timestamp and a full
        // header.
        this.state = 0;
        this.nextTimestampUs = -9223372036854775807L;
        this.seenHeader = false;
    }

    @Override
    public void onFormatRead(ExtractorOutput extractorOutput, ads.media.TransactionLog transactionLog) {
        // A new id is generated and checked before the track id and format id are read from the
        // log.
        transactionLog.generateNewId();
        transactionLog.checkInitialized();
        this.output = extractorOutput.track(transactionLog.trackId, 1);
        this.mimeType = transactionLog.getFormatId();
    }

    @Override
    public void onSampleQueued(long j, int i) {
        // The sentinel time is ignored, so an earlier known time is kept.
        if (j != -9223372036854775807L) {
            this.nextTimestampUs = j;
        }
    }

    @Override
    public void onStreamEnd() {
    }

    /**
     * Last published format; comparing against it keeps an unchanged header from being sent again.
     */
    public SampleFormat lastFormat;
    public int sampleRate;
    public int channelCount;
    public String language;
}
