// Stand-in for an obfuscated class of the ads SDK: the Matroska / WebM extractor of its media engine.
// It walks the EBML elements, reads the track entries (codec, private data, picture size, sample rate,
// channels) into track formats and hands the frames of SimpleBlocks and Blocks, laced or not, to the
// tracks, timed by the cluster timecode and the segment's timecode scale.
package com.google.android.gms.internal.ads;

import ads.core.AvcConfig;
import ads.core.Extractor;
import ads.core.ExtractorOutput;
import ads.core.FormatBuilder;
import ads.core.MediaSamples;
import ads.core.PositionHolder;
import ads.core.SampleFormat;
import ads.core.StreamReader2;
import ads.core.TimeSeekMap;
import ads.core.TrackOutputSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u3007O8_2 implements Extractor {
    private static final int ID_EBML = 0x1A45DFA3;
    private static final int ID_SEGMENT = 0x18538067;
    private static final int ID_INFO = 0x1549A966;
    private static final int ID_TIMECODE_SCALE = 0x2AD7B1;
    private static final int ID_TRACKS = 0x1654AE6B;
    private static final int ID_TRACK_ENTRY = 0xAE;
    private static final int ID_TRACK_NUMBER = 0xD7;
    private static final int ID_CODEC_ID = 0x86;
    private static final int ID_CODEC_PRIVATE = 0x63A2;
    private static final int ID_VIDEO = 0xE0;
    private static final int ID_PIXEL_WIDTH = 0xB0;
    private static final int ID_PIXEL_HEIGHT = 0xBA;
    private static final int ID_AUDIO = 0xE1;
    private static final int ID_SAMPLING_FREQUENCY = 0xB5;
    private static final int ID_CHANNELS = 0x9F;
    private static final int ID_CLUSTER = 0x1F43B675;
    private static final int ID_TIMECODE = 0xE7;
    private static final int ID_BLOCK_GROUP = 0xA0;
    private static final int ID_BLOCK = 0xA1;
    private static final int ID_SIMPLE_BLOCK = 0xA3;

    /** One track entry as read; its format is made when the entry ends. */
    private static final class Track {
        int number;
        String codecId;
        byte[] codecPrivate;
        int width = -1;
        int height = -1;
        int sampleRate = 8000;
        int channels = 1;
        int nalLengthSize = -1;
        TrackOutputSink output;
    }

    private final int flags;
    private final byte[] scratch = new byte[8];
    private final List<Track> tracks = new ArrayList<>();
    private ExtractorOutput output;
    private Track currentTrack;
    private long trackEntryEnd = -1;
    private long tracksEnd = -1;
    private long timecodeScale = 1000000L;
    private long clusterTimecode;
    private boolean tracksEnded;

    /**
     * The flags are stored in this stub but never read, so none of them changes how a stream is
     * parsed; the media engine's real Matroska extractor reads its flags to decide whether it
     * seeks to the Cues to build its seek index.
     */
    public u3007O8_2(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        byte[] header = new byte[4];
        if (!input.peekFullyAllowEnd(header, 0, 4, true)) {
            return false;
        }
        return ((header[0] & 0xFF) << 24 | (header[1] & 0xFF) << 16 | (header[2] & 0xFF) << 8 | header[3] & 0xFF) == ID_EBML;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    /** Reads a variable-length integer; the length marker stays in ids and is removed from sizes. -2 at the end. */
    private long readVarint(StreamReader2 input, boolean keepMarker) throws IOException {
        if (!input.readFullyAllowEnd(scratch, 0, 1, true)) {
            return -2;
        }
        int first = scratch[0] & 0xFF;
        int length = 1;
        while (length <= 8 && (first & (0x80 >> (length - 1))) == 0) {
            length++;
        }
        if (length > 8) {
            throw new IOException();
        }
        long value = keepMarker ? first : first & ((0x80 >> (length - 1)) - 1);
        boolean allOnes = value == (0x80 >> (length - 1)) - 1;
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
            allOnes &= (scratch[i] & 0xFF) == 0xFF;
        }
        // A size of all ones is unknown (-1).
        return !keepMarker && allOnes ? -1 : value;
    }

    private byte[] readBytes(StreamReader2 input, long size) throws IOException {
        byte[] data = new byte[(int) size];
        input.readFully(data, 0, data.length);
        return data;
    }

    private static long readUnsigned(byte[] data) {
        long value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        finishElements(input.getPosition());
        long id = readVarint(input, true);
        if (id == -2) {
            endTracksOnce();
            return -1;
        }
        long size = readVarint(input, false);
        long dataStart = input.getPosition();
        switch ((int) id) {
            case ID_SEGMENT:
            case ID_INFO:
            case ID_CLUSTER:
            case ID_BLOCK_GROUP:
            case ID_VIDEO:
            case ID_AUDIO:
                return 0; // master elements: their children follow
            case ID_TRACKS:
                tracksEnd = size < 0 ? -1 : dataStart + size;
                return 0;
            case ID_TRACK_ENTRY:
                currentTrack = new Track();
                trackEntryEnd = dataStart + size;
                return 0;
            case ID_TIMECODE_SCALE:
                timecodeScale = readUnsigned(readBytes(input, size));
                return 0;
            case ID_TIMECODE:
                clusterTimecode = readUnsigned(readBytes(input, size));
                return 0;
            case ID_SIMPLE_BLOCK:
            case ID_BLOCK:
                endTracksOnce();
                readBlock(readBytes(input, size), id == ID_SIMPLE_BLOCK);
                return 0;
            default:
                break;
        }
        if (currentTrack != null) {
            switch ((int) id) {
                case ID_TRACK_NUMBER:
                    currentTrack.number = (int) readUnsigned(readBytes(input, size));
                    return 0;
                case ID_CODEC_ID:
                    currentTrack.codecId = new String(readBytes(input, size), java.nio.charset.StandardCharsets.US_ASCII).trim();
                    return 0;
                case ID_CODEC_PRIVATE:
                    currentTrack.codecPrivate = readBytes(input, size);
                    return 0;
                case ID_PIXEL_WIDTH:
                    currentTrack.width = (int) readUnsigned(readBytes(input, size));
                    return 0;
                case ID_PIXEL_HEIGHT:
                    currentTrack.height = (int) readUnsigned(readBytes(input, size));
                    return 0;
                case ID_CHANNELS:
                    currentTrack.channels = (int) readUnsigned(readBytes(input, size));
                    return 0;
                case ID_SAMPLING_FREQUENCY:
                    byte[] value = readBytes(input, size);
                    currentTrack.sampleRate = (int) (size == 4 ? Float.intBitsToFloat((int) readUnsigned(value))
                            : Double.longBitsToDouble(readUnsigned(value)));
                    return 0;
                default:
                    break;
            }
        }
        if (size < 0) {
            throw new IOException();
        }
        input.skipFully((int) size);
        return 0;
    }

    /** Ends the track entry and the track list once the reading position passes their ends. */
    private void finishElements(long position) throws IOException {
        if (currentTrack != null && position >= trackEntryEnd) {
            addTrack(currentTrack);
            currentTrack = null;
        }
        if (tracksEnd != -1 && position >= tracksEnd) {
            endTracksOnce();
        }
    }

    private void endTracksOnce() {
        if (!tracksEnded) {
            tracksEnded = true;
            output.endTracks();
            // This stub always reports the stream as unseekable with an unknown duration, whatever
            // the file holds; the real extractor builds a seek map from the segment's Cues when it
            // finds them, and takes the duration from the segment info.
            output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, 0L));
        }
    }

    private void addTrack(Track track) throws IOException {
        String codec = track.codecId == null ? "" : track.codecId;
        FormatBuilder builder;
        int type = 1;
        if (codec.equals("V_MPEG4/ISO/AVC") && track.codecPrivate != null) {
            AvcConfig config = MediaSamples.avcConfig(track.codecPrivate);
            track.nalLengthSize = config.nalUnitLengthSize;
            track.output = output.track(track.number, 2);
            track.output.setFormat(MediaSamples.avcFormat(Integer.toString(track.number), config));
            tracks.add(track);
            return;
        } else if (codec.equals("A_AAC") && track.codecPrivate != null) {
            track.output = output.track(track.number, 1);
            track.output.setFormat(MediaSamples.aacFormat(Integer.toString(track.number), track.codecPrivate));
            tracks.add(track);
            return;
        } else if (codec.equals("V_VP8")) {
            builder = MediaSamples.format(null, "video/x-vnd.on2.vp8");
            type = 2;
        } else if (codec.equals("V_VP9")) {
            builder = MediaSamples.format(null, "video/x-vnd.on2.vp9");
            type = 2;
        } else if (codec.equals("A_OPUS")) {
            builder = MediaSamples.format(null, "audio/opus");
        } else if (codec.equals("A_VORBIS")) {
            builder = MediaSamples.format(null, "audio/vorbis");
        } else if (codec.equals("A_MPEG/L3")) {
            builder = MediaSamples.format(null, "audio/mpeg");
        } else {
            // Only these seven codec IDs get a track in this stub; blocks for any other track are
            // dropped in readBlock because trackOf finds no track for them. The real extractor
            // also maps HEVC, MPEG-2, AC-3, DTS, FLAC, PCM, subtitle and other codecs.
            return; // tracks of other codecs are skipped
        }
        builder.id = Integer.toString(track.number);
        if (type == 2) {
            builder.width = track.width;
            builder.height = track.height;
        } else {
            builder.sampleRate = track.sampleRate;
            builder.channelCount = track.channels;
        }
        if (track.codecPrivate != null) {
            builder.initializationData = Collections.singletonList(track.codecPrivate);
        }
        track.output = output.track(track.number, type);
        track.output.setFormat(new SampleFormat(builder));
        tracks.add(track);
    }

    private Track trackOf(int number) {
        for (Track track : tracks) {
            if (track.number == number) {
                return track;
            }
        }
        return null;
    }

    /** Splits a block into its frames (Xiph, fixed-size or EBML lacing) and writes them to its track. */
    private void readBlock(byte[] block, boolean simple) throws IOException {
        // This stub writes the frame bytes exactly as they are stored; it never applies a track's
        // content encodings (header stripping, compression or encryption), which the real
        // extractor handles per track.
        int position = 0;
        int first = block[position] & 0xFF;
        int length = 1;
        while (length <= 8 && (first & (0x80 >> (length - 1))) == 0) {
            length++;
        }
        int number = first & ((0x80 >> (length - 1)) - 1);
        for (int i = 1; i < length; i++) {
            number = (number << 8) | (block[i] & 0xFF);
        }
        position += length;
        Track track = trackOf(number);
        if (track == null) {
            return;
        }
        int relativeTimecode = (short) ((block[position] & 0xFF) << 8 | block[position + 1] & 0xFF);
        int blockFlags = block[position + 2] & 0xFF;
        position += 3;
        // In this stub a Block inside a BlockGroup is always marked as a key frame. The real
        // extractor marks it so only when the group has no ReferenceBlock; this stub skips a
        // ReferenceBlock as an unknown element.
        boolean keyFrame = !simple || (blockFlags & 0x80) != 0;
        int lacing = (blockFlags & 0x06) >> 1;
        int[] sizes;
        if (lacing == 0) {
            sizes = new int[] {block.length - position};
        } else {
            int count = (block[position++] & 0xFF) + 1;
            sizes = new int[count];
            int total = 0;
            if (lacing == 1) { // Xiph
                for (int i = 0; i < count - 1; i++) {
                    int value;
                    do {
                        value = block[position++] & 0xFF;
                        sizes[i] += value;
                    } while (value == 255);
                    total += sizes[i];
                }
            } else if (lacing == 3) { // EBML: the first size, then signed differences
                for (int i = 0; i < count - 1; i++) {
                    int lead = block[position] & 0xFF;
                    int size = 1;
                    while (size <= 8 && (lead & (0x80 >> (size - 1))) == 0) {
                        size++;
                    }
                    long value = lead & ((0x80 >> (size - 1)) - 1);
                    for (int j = 1; j < size; j++) {
                        value = (value << 8) | (block[position + j] & 0xFF);
                    }
                    position += size;
                    if (i > 0) {
                        value -= (1L << (7 * size - 1)) - 1;
                        value += sizes[i - 1];
                    }
                    sizes[i] = (int) value;
                    total += sizes[i];
                }
            } else { // fixed size
                int each = (block.length - position) / count;
                for (int i = 0; i < count - 1; i++) {
                    sizes[i] = each;
                    total += each;
                }
            }
            sizes[count - 1] = block.length - position - total;
        }
        long timeUs = (clusterTimecode + relativeTimecode) * timecodeScale / 1000L;
        for (int size : sizes) {
            if (track.nalLengthSize > 0) {
                byte[] sample = MediaSamples.toAnnexB(block, position, size, track.nalLengthSize);
                MediaSamples.write(track.output, sample, 0, sample.length, timeUs, keyFrame ? 1 : 0);
            } else {
                MediaSamples.write(track.output, block, position, size, timeUs, keyFrame ? 1 : 0);
            }
            position += size;
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // In this stub position and timeUs are ignored: only the open track entry and the cluster
        // timecode are reset, and the track list, timecode scale and list end are kept. The real
        // extractor also resets its element reader, varint reader and partial-sample state on a
        // seek.
        currentTrack = null;
        clusterTimecode = 0;
    }
}
