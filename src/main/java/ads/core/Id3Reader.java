/*
 * Reads payload units delivered as buffers and writes them to track outputs, in one of two modes
 * fixed by the constructor. Mode 0 checks two leading bytes of each unit and then copies the rest
 * to one output per NamedBytes entry. Mode 1 expects an ID3 tag: it buffers the 10-byte header to
 * learn the tag length and streams the whole tag to a single output. onSampleQueued opens a unit,
 * onBufferReady feeds it and onStreamEnd emits the sample. onFormatRead has to run first, because
 * it creates the outputs the other callbacks write to.
 */
package ads.core;

import android.util.Log;

import app.strings.Strings;

import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;

import java.util.Collections;
import java.util.List;

public final class Id3Reader implements ChannelCallbacks {
    /**
     * Either a TrackOutputSink array (mode 0) or a single TrackOutputSink (mode 1); onFormatRead
     * fills it in.
     */
    public Object outputs;
    /**
     * True while a unit is open and has not been rejected; buffers and end events are ignored
     * otherwise.
     */
    public boolean started;
    /**
     * Time of the current unit; -9223372036854775807L means no time is known, and onStreamEnd then
     * writes no sample.
     */
    public long timeUs;
    /**
     * The NamedBytes list in mode 0, or in mode 1 a ByteReader whose data array collects the tag
     * header.
     */
    public final Object buffer;
    /**
     * Mode 0: check bytes still to verify, counting 2, then 1, then 0. Mode 1: full tag length
     * including the header, or 0 until the header has been parsed.
     */
    public int chunkSize;
    /**
     * Bytes written so far in the current unit; in mode 1 this count includes the header bytes.
     */
    public int bytesRead;
    /**
     * Selects the branch in every callback: 0 for the list constructor and 1 for the no-argument
     * one.
     */
    public final int mode;

    public Id3Reader() {
        buffer = new ByteReader(10, 1);
        timeUs = -9223372036854775807L;
        mode = 1;
    }

    public Id3Reader(List<NamedBytes> buffer) {
        this.buffer = buffer;
        // One slot per entry; the slots stay null until onFormatRead fills them.
        this.outputs = new TrackOutputSink[buffer.size()];
        this.timeUs = -9223372036854775807L;
        this.mode = 0;
    }

    /**
     * Consumes one byte and compares it with expected; a mismatch clears started, so the rest of
     * the unit is dropped. With no bytes left it returns false without consuming or counting, so
     * the same check repeats on the next buffer. Example: with chunkSize 2 and a byte of 32,
     * chunkSize becomes 1 and the result is true.
     */
    public boolean verifyTag(ByteReader data, int expected) {
        if (data.bytesLeft() == 0) return false;
        if (data.readUnsignedByte() != expected) started = false;
        chunkSize--;
        return started;
    }

    @Override
    public final void onFormatRead(ExtractorOutput output, ads.media.TransactionLog reader) {
        switch (mode) {
            case 0 -> {
                // Creates one output per entry; each output gets the entry's bytes as its single
                // payload and the entry's name as its label.
                for (int index = 0; index < ((TrackOutputSink[]) outputs).length; index++) {
                    final NamedBytes ccData = ((List<NamedBytes>) buffer).get(index);

                    reader.begin();

                    reader.end();

                    TrackOutputSink trackOutputSink = output.track(reader.trackId, 3);

                    FormatBuilder fb = new FormatBuilder();
                    fb.id = reader.readId();
                    fb.codecs = Strings.decode("", "");
                    fb.payloads = Collections.singletonList(ccData.bytes);
                    fb.label = ccData.name;

                    trackOutputSink.setFormat(new SampleFormat(fb));

                    ((TrackOutputSink[]) outputs)[index] = trackOutputSink;
                }
            }
            // Mode 1 registers a single output and keeps it in outputs.
            default -> {
                reader.begin();

                reader.end();

                TrackOutputSink trackOutputSink = output.track(reader.trackId, 5);
                outputs = trackOutputSink;

                FormatBuilder fb = new FormatBuilder();
                fb.id = reader.readId();
                fb.codecs = Strings.decode("", "");
                trackOutputSink.setFormat(new SampleFormat(fb));
            }
        }
    }

    @Override
    public final void onStreamStart() {
        // Both modes drop any open unit and forget its time; bytesRead and chunkSize are reset
        // only when the next flagged start arrives.
        switch (mode) {
            case 0 -> {
                this.started = false;
                this.timeUs = -9223372036854775807L;
            }
            default -> {
                this.started = false;
                this.timeUs = -9223372036854775807L;
            }
        }
    }

    @Override
    public final void onSampleQueued(long pesTimeUs, int flags) {
        switch (mode) {
            case 0 -> {
                // Only flag bit 4 opens a new unit; other calls leave the current unit unchanged.
                // An unset pesTimeUs keeps the previous time.
                if ((flags & 4) != 0) {
                    this.started = true;
                    if (pesTimeUs != -9223372036854775807L) timeUs = pesTimeUs;
                    this.bytesRead = 0;
                    // The next two payload bytes must be 32 and then 0 before any data is
                    // forwarded.
                    this.chunkSize = 2;
                }
            }
            default -> {
                if ((flags & 4) != 0) {
                    started = true;
                    if (pesTimeUs != -9223372036854775807L) {
                        timeUs = pesTimeUs;
                    }
                    // The tag length is unknown until the 10-byte header has been read.
                    chunkSize = 0;
                    bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void onBufferReady(final ByteReader data) {
        switch (mode) {
            case 0 -> {
                if (!started) {
                    return;
                }
                // The checks run in order and can span buffers: chunkSize 2 checks for byte 32,
                // then chunkSize 1 checks for byte 0. Once both pass, chunkSize is 0 and both
                // checks are skipped.
                if (chunkSize == 2 && !verifyTag(data, 32)) {
                    return;
                }
                if (chunkSize == 1 && !verifyTag(data, 0)) {
                    return;
                }
                int position = data.getPosition();
                int availableBytes = data.bytesLeft();
                final TrackOutputSink[] sinks = (TrackOutputSink[]) outputs;
                int sinkCount = sinks.length;

                // Every sink reads the same bytes, so the read position is rewound to the start
                // before each one.
                for (int index = 0; index < sinkCount; ++index) {
                    TrackOutputSink trackOutputSink = sinks[index];
                    data.setPosition(position);
                    trackOutputSink.consumeData(data, availableBytes);
                }

                // Counts only the bytes after the two check bytes; this count becomes the sample
                // size in onStreamEnd.
                bytesRead += availableBytes;
            }
            default -> {
                ou3007Oooou3007u3007_2.〇o〇0O〇0O((TrackOutputSink) outputs);
                if (!this.started) {
                    return;
                }

                int bytesAvailable = data.bytesLeft();
                // Copies header bytes into buffer without moving data's position, so the following
                // appendData writes them too and the sample holds the whole tag. The header may
                // arrive split over several buffers, and bytesRead tracks how much of it has been
                // copied.
                if (bytesRead < 10) {
                    int headerBytesAvailable = Math.min(bytesAvailable, 10 - bytesRead);
                    System.arraycopy(data.data, data.getPosition(), ((ByteReader) buffer).data, bytesRead, headerBytesAvailable);
                    if (bytesRead + headerBytesAvailable == 10) {
                        ((ByteReader) buffer).setPosition(0);
                        // the header has to start with "ID3"
                        if (73 != ((ByteReader) buffer).readUnsignedByte() || 68 != ((ByteReader) buffer).readUnsignedByte() || 51 != ((ByteReader) buffer).readUnsignedByte()) {
                            Log.w(Strings.decode("", ""), Strings.decode("", ""));
                            // A bad magic drops the rest of this unit until the next flagged
                            // start.
                            started = false;
                            return;
                        }
                        ((ByteReader) buffer).skipBytes(3);
                        // After "ID3" come two version bytes and one flags byte, then a four-byte
                        // synchsafe size that uses 7 bits per byte and excludes the header.
                        // Example: size bytes 0, 0, 2, 1 give 2*128+1 = 257, so chunkSize becomes
                        // 267.
                        chunkSize = ((ByteReader) buffer).readSynchSafeInt() + 10;
                    }
                }

                // Caps the write at the bytes remaining in the tag.
                int bytesToWrite = Math.min(bytesAvailable, chunkSize - bytesRead);
                ((TrackOutputSink) outputs).appendData(data, bytesToWrite, 0);
                bytesRead += bytesToWrite;
            }
        }
    }

    @Override
    public final void onStreamEnd() {
        switch (mode) {
            case 0 -> {
                // Emits one sample of bytesRead bytes to every sink, but only when a time is
                // known; the unit is closed either way.
                if (this.started) {
                    if (this.timeUs != -9223372036854775807L) {
                        final TrackOutputSink[] sinks = (TrackOutputSink[]) outputs;
                        int sinkCount = sinks.length;

                        for (int index = 0; index < sinkCount; ++index) {
                            TrackOutputSink trackOutputSink = sinks[index];
                            trackOutputSink.outputSample(this.timeUs, 1, this.bytesRead, 0, null);
                        }
                    }

                    this.started = false;
                }
            }
            default -> {
                ou3007Oooou3007u3007_2.〇o〇0O〇0O((TrackOutputSink) outputs);

                if (started) {
                    // Only a fully received tag becomes a sample; an incomplete tag leaves started
                    // true.
                    if (chunkSize != 0 && bytesRead == chunkSize) {
                        if (timeUs != -9223372036854775807L) {
                            ((TrackOutputSink) outputs).outputSample(timeUs, 1, chunkSize, 0, null);
                        }
                        started = false;
                    }
                }
            }
        }

    }
}
