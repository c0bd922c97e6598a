/*
 * Static helpers for container extractors: they feed a whole in-memory sample to a track, build
 * AAC and H.264 formats from their codec configs, convert length-prefixed NAL units to start-code
 * form, and measure leading ID3v2 tags without using them up.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers of the container extractors: whole samples held in memory, and the AAC / AVC track formats. */
public final class MediaSamples {
    /**
     * Equals Long.MIN_VALUE + 1.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    private MediaSamples() {
    }

    /** Hands a whole sample to the track. */
    public static void write(TrackOutputSink track, byte[] data, int offset, int length, long timeUs, int flags) {
        // Positioned at offset, with offset + length passed as its bound, so the track is fed
        // exactly length bytes starting at offset.
        ByteReader reader = new ByteReader(data, offset + length);
        reader.setPosition(offset);
        track.consumeData(reader, length);
        // The sample is declared only after its bytes are fed, with length as its size, 0 as the
        // next argument and null as the last.
        track.outputSample(timeUs, flags, length, 0, null);
    }

    /** Reads {@code length} bytes; false if the stream ended before the first one. */
    public static boolean readOrEnd(StreamReader2 input, byte[] target, int length) {
        return input.readFullyAllowEnd(target, 0, length, true);
    }

    /** A format of the given MIME type. */
    public static FormatBuilder format(String id, String mimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.sampleMimeType = mimeType;
        return builder;
    }

    /** The format of an AAC track from its AudioSpecificConfig. */
    public static SampleFormat aacFormat(String id, byte[] audioSpecificConfig) throws ParserException2 {
        // The ArrayBuffer's fields are reused for the results: data holds the codecs string,
        // offset the sample rate, and length the channel count, as the lines below read them.
        ArrayBuffer config = HeaderReader.readConfig(new BitReader(audioSpecificConfig, audioSpecificConfig.length, 2), false);
        FormatBuilder builder = format(id, "audio/mp4a-latm");
        builder.codecs = (String) config.data;
        builder.sampleRate = config.offset;
        builder.channelCount = config.length;
        // The raw AudioSpecificConfig bytes become the single initialization entry.
        builder.initializationData = Collections.singletonList(audioSpecificConfig);
        return new SampleFormat(builder);
    }

    /** The AVC decoder configuration record's parameter sets and NAL length size. */
    public static AvcConfig avcConfig(byte[] record) throws ParserException2 {
        return AvcConfig.parse(new ByteReader(record, record.length));
    }

    /** The format of an H.264 track from its decoder configuration. */
    public static SampleFormat avcFormat(String id, AvcConfig config) {
        FormatBuilder builder = format(id, "video/avc");
        builder.codecs = config.codecs;
        builder.width = config.width;
        builder.height = config.height;
        builder.pixelRatio = config.pixelWidthHeightRatio;
        // Copies the NAL unit list into a new ArrayList, so later changes to the config's list
        // don't reach the format.
        builder.initializationData = new ArrayList<>(config.nalUnits);
        return new SampleFormat(builder);
    }

    /** Turns NAL units that start with a big-endian length of {@code lengthSize} bytes into start-code units. */
    public static byte[] toAnnexB(byte[] data, int offset, int length, int lengthSize) {
        List<byte[]> units = new ArrayList<>();
        int total = 0;
        int position = offset;
        int end = offset + length;
        // Continues only while a whole length prefix still fits before end.
        while (position + lengthSize <= end) {
            int unitLength = 0;
            for (int i = 0; i < lengthSize; i++) {
                // Big-endian accumulation; e.g. with lengthSize 4, the bytes 00 00 01 02 give 258.
                unitLength = (unitLength << 8) | (data[position + i] & 0xFF);
            }
            position += lengthSize;
            // A unit that would run past end stops the loop, leaving it and any later bytes out; a
            // negative length, possible when lengthSize is 4 and the top bit is set, does the
            // same.
            if (unitLength < 0 || position + unitLength > end) {
                break;
            }
            // Each unit grows by 4 bytes for the start code; e.g. a 5-byte unit becomes 9 bytes.
            byte[] unit = new byte[4 + unitLength];
            System.arraycopy(SegmentFormatter.START_CODE, 0, unit, 0, 4);
            System.arraycopy(data, position, unit, 4, unitLength);
            units.add(unit);
            total += unit.length;
            position += unitLength;
        }
        // Second pass joins the units into one exactly sized array; input with no complete unit
        // yields an empty array.
        byte[] result = new byte[total];
        int at = 0;
        for (byte[] unit : units) {
            System.arraycopy(unit, 0, result, at, unit.length);
            at += unit.length;
        }
        return result;
    }

    /** Skips ID3v2 tags at the peek position; returns the number of bytes they take. */
    public static int peekId3Length(StreamReader2 input) {
        byte[] header = new byte[10];
        int length = 0;
        // Loops over back-to-back tags, peeking each 10-byte header and stopping at the stream end
        // or at the first header without the ID3 magic.
        while (input.peekFullyAllowEnd(header, 0, 10, true)
                && header[0] == 'I' && header[1] == 'D' && header[2] == '3') {
            // The size is a syncsafe integer of four 7-bit bytes; e.g. 00 00 02 01 gives 2<<7 | 1
            // = 257.
            int tagSize = (header[6] & 0x7F) << 21 | (header[7] & 0x7F) << 14 | (header[8] & 0x7F) << 7 | header[9] & 0x7F;
            // Counts the 10 header bytes plus the tag body; e.g. the 257-byte tag above adds 267.
            length += 10 + tagSize;
            // Only the body is skipped here, because peeking the header already moved past its 10
            // bytes.
            input.advancePeekPosition(tagSize);
        }
        // The peek position is rewound so the caller still reads from the start; only the returned
        // count tells how far the tags reach.
        input.resetPeekPosition();
        return length;
    }
}
