/*
 * Parses MP4 box structure in two modes that share Track objects. For an unfragmented file,
 * parseMovie builds each track's sample list from its sample table, samplesByOffset merges those
 * lists into file order, and readSample is then called with the input positioned at each sample's
 * offset. For a fragmented file, parseMovie only gathers tracks and trex defaults, and each moof
 * is passed to parseFragment, which advances the track's nextDecodeTime. Fragments of a track must
 * therefore be parsed in file order. openTracks must run before readSample because it sets each
 * track's output, while sniff and readBoxHeader work on the stream before any of this.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the movie box of an ISO base media (MP4) file: per track its id, kind, time scale, format and,
 * for unfragmented files, its sample table; for fragmented ones the fragment defaults and the samples
 * of a movie fragment box.
 */
public final class Mp4Tracks {
    /**
     * Box type codes as big-endian ints, compared with the type word of each box header; the first
     * four are public for callers walking top-level boxes.
     */
    public static final int MOOV = 0x6D6F6F76;
    public static final int MDAT = 0x6D646174;
    public static final int MOOF = 0x6D6F6F66;
    public static final int FTYP = 0x66747970;
    private static final int TRAK = 0x7472616B;
    private static final int TKHD = 0x746B6864;
    private static final int MDIA = 0x6D646961;
    private static final int MDHD = 0x6D646864;
    private static final int HDLR = 0x68646C72;
    private static final int MINF = 0x6D696E66;
    private static final int STBL = 0x7374626C;
    private static final int STSD = 0x73747364;
    private static final int STTS = 0x73747473;
    private static final int CTTS = 0x63747473;
    private static final int STSS = 0x73747373;
    private static final int STSZ = 0x7374737A;
    private static final int STSC = 0x73747363;
    private static final int STCO = 0x7374636F;
    private static final int CO64 = 0x636F3634;
    private static final int MVEX = 0x6D766578;
    private static final int TREX = 0x74726578;
    private static final int TRAF = 0x74726166;
    private static final int TFHD = 0x74666864;
    private static final int TFDT = 0x74666474;
    private static final int TRUN = 0x7472756E;
    private static final int AVC1 = 0x61766331;
    private static final int AVC3 = 0x61766333;
    private static final int AVCC = 0x61766343;
    private static final int MP4A = 0x6D703461;
    private static final int ESDS = 0x65736473;
    private static final int VIDE = 0x76696465;
    private static final int SOUN = 0x736F756E;

    /** One sample: where it is, how long, when it plays and whether it is a key frame. */
    public static final class Sample {
        public final Track track;
        /**
         * Absolute file position of the sample's first byte, so a reader can seek straight to it.
         */
        public final long offset;
        public final int size;
        public final long timeUs;
        /**
         * 1 marks a key frame, 0 any other sample.
         */
        public final int flags;

        Sample(Track track, long offset, int size, long timeUs, int flags) {
            this.track = track;
            this.offset = offset;
            this.size = size;
            this.timeUs = timeUs;
            this.flags = flags;
        }
    }

    /** A track of the movie. */
    public static final class Track {
        public int id;
        public int type;
        /**
         * Starts at 1 so toUs cannot divide by zero before mdhd is read; parseTrack drops tracks
         * whose time scale ends up 0 or below.
         */
        public long timescale = 1;
        public SampleFormat format;
        /**
         * -1 means samples are passed through as they are; readSample rewrites NAL length prefixes
         * only when this is above 0.
         */
        public int nalLengthSize = -1;
        public TrackOutputSink output;
        /** Fragment defaults (trex): sample duration, size and flags. */
        public int defaultDuration;
        public int defaultSize;
        public int defaultFlags;
        /** The decode time of the next fragment sample, in the track's time scale. */
        public long nextDecodeTime;
        /**
         * Filled only by parseSampleTable; fragment samples go into the list parseFragment returns
         * instead.
         */
        final List<Sample> samples = new ArrayList<>();

        public long toUs(long time) {
            // For example time 45000 at time scale 90000 gives 500000 µs. The product is exact
            // only while time stays below about 9.2e12, because above that it overflows a long.
            return time * 1000000L / timescale;
        }
    }

    private Mp4Tracks() {
    }

    /** Reads the tracks of a movie box's content; tracks of unsupported codecs are left out. */
    public static List<Track> parseMovie(byte[] moov) throws ParserException2 {
        List<Track> tracks = new ArrayList<>();
        // Walks the direct children of the moov content, each one a size word and a type word
        // followed by its body.
        ByteReader reader = new ByteReader(moov, moov.length);
        List<int[]> defaults = new ArrayList<>();
        while (reader.bytesLeft() >= 8) {
            int start = reader.getPosition();
            int size = reader.readInt();
            int type = reader.readInt();
            // A size of 0 means the box runs to the end of the content.
            int end = size == 0 ? moov.length : start + size;
            if (type == TRAK) {
                Track track = parseTrack(moov, reader.getPosition(), end);
                if (track != null) {
                    tracks.add(track);
                }
            } else if (type == MVEX) {
                // A second reader, limited to the mvex end, keeps the trex search from running
                // into boxes that follow mvex.
                ByteReader mvex = new ByteReader(moov, end);
                mvex.setPosition(reader.getPosition());
                while (mvex.bytesLeft() >= 8) {
                    int childStart = mvex.getPosition();
                    int childSize = mvex.readInt();
                    if (mvex.readInt() == TREX) {
                        // Skips the version and flags word of the full box.
                        mvex.skipBytes(4);
                        defaults.add(new int[] {mvex.readInt(), mvex.readInt(), mvex.readInt(), mvex.readInt(), mvex.readInt()});
                    }
                    // Math.max with 8 always moves forward by at least a header, so a size of 0 or
                    // a corrupt small size cannot loop forever.
                    mvex.setPosition(childStart + Math.max(childSize, 8));
                }
            }
            reader.setPosition(Math.max(end, start + 8));
        }
        // trex: track id, sample description index, duration, size, flags.
        for (int[] trex : defaults) {
            for (Track track : tracks) {
                if (track.id == trex[0]) {
                    track.defaultDuration = trex[2];
                    track.defaultSize = trex[3];
                    track.defaultFlags = trex[4];
                }
            }
        }
        return tracks;
    }

    /** The position after the header of the first child box of {@code type} in [start, end), or -1; sets the end in ends[0]. */
    private static int find(byte[] data, int start, int end, int type, int[] ends) {
        ByteReader reader = new ByteReader(data, end);
        reader.setPosition(start);
        // Stops once fewer than 8 bytes remain, the least a box header needs.
        while (reader.getPosition() + 8 <= end) {
            int boxStart = reader.getPosition();
            int size = reader.readInt();
            int boxType = reader.readInt();
            int boxEnd = size == 0 ? end : boxStart + size;
            if (boxType == type) {
                ends[0] = boxEnd;
                return reader.getPosition();
            }
            reader.setPosition(Math.max(boxEnd, boxStart + 8));
        }
        return -1;
    }

    private static Track parseTrack(byte[] data, int start, int end) throws ParserException2 {
        int[] ends = new int[1];
        Track track = new Track();
        int tkhd = find(data, start, end, TKHD, ends);
        // This search runs last of the two, so ends[0] is left holding the mdia end; every find
        // call overwrites it.
        int mdia = find(data, start, end, MDIA, ends);
        if (tkhd == -1 || mdia == -1) {
            return null;
        }
        int mdiaEnd = ends[0];
        ByteReader reader = new ByteReader(data, end);
        reader.setPosition(tkhd);
        int version = reader.readUnsignedByte();
        // After the version byte and 3 flag bytes, version 1 has 64-bit creation and modification
        // times (16 bytes) where version 0 has 32-bit ones (8 bytes); the track id follows.
        reader.skipBytes(3 + (version == 1 ? 16 : 8));
        track.id = reader.readInt();
        int mdhd = find(data, mdia, mdiaEnd, MDHD, ends);
        int hdlr = find(data, mdia, mdiaEnd, HDLR, ends);
        int minf = find(data, mdia, mdiaEnd, MINF, ends);
        if (mdhd == -1 || hdlr == -1 || minf == -1) {
            return null;
        }
        int minfEnd = ends[0];
        reader.setPosition(mdhd);
        version = reader.readUnsignedByte();
        // Same layout as tkhd, and the time scale follows the two times.
        reader.skipBytes(3 + (version == 1 ? 16 : 8));
        track.timescale = reader.readUnsignedInt();
        // Skips the version and flags word and the 4-byte pre_defined field to reach the handler
        // type.
        reader.setPosition(hdlr + 8);
        int handler = reader.readInt();
        // 2 is video, 1 is audio and 0 is anything else; tracks of type 0 are dropped just below.
        track.type = handler == VIDE ? 2 : handler == SOUN ? 1 : 0;
        int stbl = find(data, minf, minfEnd, STBL, ends);
        if (track.type == 0 || stbl == -1 || track.timescale <= 0) {
            return null;
        }
        int stblEnd = ends[0];
        int stsd = find(data, stbl, stblEnd, STSD, ends);
        // stsd + 8 skips its version and flags word and its entry count to land on the first
        // sample entry; later entries are ignored.
        if (stsd == -1 || !parseSampleDescription(track, data, stsd + 8, ends[0])) {
            return null;
        }
        parseSampleTable(track, data, stbl, stblEnd);
        return track;
    }

    /** Reads the first sample entry: AVC video or AAC audio. */
    private static boolean parseSampleDescription(Track track, byte[] data, int entry, int end) throws ParserException2 {
        ByteReader reader = new ByteReader(data, end);
        reader.setPosition(entry);
        int entrySize = reader.readInt();
        int entryType = reader.readInt();
        // Clamped to the stsd end so a corrupt entry size cannot take the search past its parent.
        int entryEnd = Math.min(end, entry + entrySize);
        int[] ends = new int[1];
        // The track id in decimal is used as the format id.
        String id = Integer.toString(track.id);
        if (entryType == AVC1 || entryType == AVC3) {
            // An 8-byte entry header plus the 78 bytes of fixed visual sample entry fields puts
            // child boxes at entry + 86.
            int avcC = find(data, entry + 86, entryEnd, AVCC, ends);
            if (avcC == -1) {
                return false;
            }
            // Copies the avcC body into its own array so AvcConfig reads it from offset 0, bounded
            // to that box.
            AvcConfig config = AvcConfig.parse(new ByteReader(java.util.Arrays.copyOfRange(data, avcC, ends[0]), ends[0] - avcC));
            track.nalLengthSize = config.nalUnitLengthSize;
            track.format = MediaSamples.avcFormat(id, config);
            return true;
        }
        if (entryType == MP4A) {
            // An 8-byte header, 6 reserved bytes, a 2-byte data reference index and 8 reserved
            // bytes put the channel count at entry + 24.
            reader.setPosition(entry + 24);
            int channels = reader.readUnsignedShort();
            reader.skipBytes(6);
            // Skips sample size, pre_defined and reserved (6 bytes). The rate is stored as 16.16
            // fixed point, and this reads only its integer half.
            int sampleRate = reader.readUnsignedShort();
            // Child boxes of an audio entry start after the 4-byte rate, at entry + 36.
            int esds = find(data, entry + 36, entryEnd, ESDS, ends);
            // esds + 4 skips the version and flags word to reach the first descriptor tag.
            byte[] config = esds == -1 ? null : decoderSpecificInfo(data, esds + 4, ends[0]);
            if (config != null) {
                track.format = MediaSamples.aacFormat(id, config);
            } else {
                // With no usable esds, the format is built only from the channel count and rate in
                // the entry.
                FormatBuilder builder = MediaSamples.format(id, "audio/mp4a-latm");
                builder.channelCount = channels;
                builder.sampleRate = sampleRate;
                track.format = new SampleFormat(builder);
            }
            return true;
        }
        return false;
    }

    /** The DecoderSpecificInfo (tag 5) of an ES descriptor, or null. */
    private static byte[] decoderSpecificInfo(byte[] data, int start, int end) {
        int position = start;
        while (position < end) {
            int tag = data[position++] & 0xFF;
            int length = 0;
            int b;
            // Each length byte adds 7 bits, and a set high bit means another byte follows. For
            // example 0x80 0x80 0x80 0x22 gives 34.
            do {
                b = data[position++] & 0xFF;
                length = (length << 7) | (b & 0x7F);
            } while ((b & 0x80) != 0 && position < end);
            if (tag == 5) {
                // Clamped to end so a length that overstates the data cannot read past the esds
                // box.
                return java.util.Arrays.copyOfRange(data, position, Math.min(end, position + length));
            } else if (tag == 3) {
                // ES descriptor: a 2-byte ES id is followed by a flags byte, which this reads at
                // position + 2.
                int flags = data[position + 2] & 0xFF;
                // Steps past the ES id and the flags byte, plus a 2-byte depends-on id when bit
                // 0x80 is set. Nested descriptors are then read instead of skipping the whole
                // length.
                position += 3 + ((flags & 0x80) != 0 ? 2 : 0);
                if ((flags & 0x40) != 0) {
                    // With bit 0x40 set, a URL length byte and that many URL bytes follow.
                    position += 1 + (data[position] & 0xFF);
                }
                position += (flags & 0x20) != 0 ? 2 : 0;
            } else if (tag == 4) {
                // The DecoderConfigDescriptor has 13 fixed bytes (object type, stream type, buffer
                // size, max and average bit rate) before its nested DecoderSpecificInfo.
                position += 13;
            } else {
                position += length;
            }
        }
        return null;
    }

    /**
     * Returns a reader bounded by the found box's end and placed past its version and flags word;
     * callers needing the flags step back 4 bytes.
     */
    private static ByteReader box(byte[] data, int stbl, int stblEnd, int type) {
        int[] ends = new int[1];
        int start = find(data, stbl, stblEnd, type, ends);
        if (start == -1) {
            return null;
        }
        ByteReader reader = new ByteReader(data, ends[0]);
        reader.setPosition(start + 4); // version and flags
        return reader;
    }

    /** Builds the samples of an unfragmented track from stsz, stsc, stco/co64, stts, ctts and stss. */
    private static void parseSampleTable(Track track, byte[] data, int stbl, int stblEnd) {
        ByteReader stsz = box(data, stbl, stblEnd, STSZ);
        ByteReader stsc = box(data, stbl, stblEnd, STSC);
        ByteReader stco = box(data, stbl, stblEnd, STCO);
        // With no stco, the 64-bit chunk offset table co64 is tried instead.
        boolean chunk64 = stco == null;
        if (chunk64) {
            stco = box(data, stbl, stblEnd, CO64);
        }
        ByteReader stts = box(data, stbl, stblEnd, STTS);
        // If a required table is missing, the track is still returned but has no samples.
        if (stsz == null || stsc == null || stco == null || stts == null) {
            return;
        }
        ByteReader ctts = box(data, stbl, stblEnd, CTTS);
        ByteReader stss = box(data, stbl, stblEnd, STSS);
        // A nonzero fixed size means all samples have that size and the table holds no per-sample
        // entries, so stsz is read per sample only when this is 0.
        int fixedSize = stsz.readInt();
        int sampleCount = stsz.readInt();
        int chunkCount = stco.readInt();
        long[] chunkOffsets = new long[chunkCount];
        for (int i = 0; i < chunkCount; i++) {
            chunkOffsets[i] = chunk64 ? stco.readLong() : stco.readUnsignedInt();
        }
        int stscEntries = stsc.readInt();
        int[] firstChunks = new int[stscEntries];
        int[] samplesPerChunk = new int[stscEntries];
        for (int i = 0; i < stscEntries; i++) {
            // stsc numbers chunks from 1, stored here from 0; the 4 bytes skipped below are the
            // sample description index.
            firstChunks[i] = stsc.readInt() - 1;
            samplesPerChunk[i] = stsc.readInt();
            stsc.skipBytes(4);
        }
        int sttsRemaining = 0;
        int sttsEntries = stts.readInt();
        int delta = 0;
        int cttsRemaining = 0;
        int cttsEntries = ctts == null ? 0 : ctts.readInt();
        int offsetTime = 0;
        int nextSync = stss == null ? -1 : 0;
        int syncEntries = stss == null ? 0 : stss.readInt();
        if (stss != null && syncEntries > 0) {
            // stss sample numbers are 1-based, hence the minus 1.
            nextSync = stss.readInt() - 1;
            syncEntries--;
        }
        long decodeTime = 0;
        int sample = 0;
        for (int chunk = 0, entry = 0; chunk < chunkCount && sample < sampleCount; chunk++) {
            // Moves to the next stsc run once its first chunk is reached. For example runs (chunk
            // 1, 3 samples) and (chunk 3, 2 samples) give chunks 0 and 1 three samples each and
            // chunk 2 onward two.
            while (entry + 1 < stscEntries && firstChunks[entry + 1] <= chunk) {
                entry++;
            }
            long offset = chunkOffsets[chunk];
            for (int i = 0; i < samplesPerChunk[entry] && sample < sampleCount; i++, sample++) {
                int size = fixedSize != 0 ? fixedSize : stsz.readInt();
                // Loads the next stts run when the current one is spent; the while loop also
                // passes over runs with a count of 0.
                while (sttsRemaining == 0 && sttsEntries > 0) {
                    sttsRemaining = stts.readInt();
                    delta = stts.readInt();
                    sttsEntries--;
                }
                while (cttsRemaining == 0 && cttsEntries > 0) {
                    cttsRemaining = ctts.readInt();
                    offsetTime = ctts.readInt();
                    cttsEntries--;
                }
                int flags = 0;
                if (nextSync == -1 || sample == nextSync) {
                    flags = 1;
                    if (nextSync != -1) {
                        // -2 after the last sync sample, so no later sample matches and it is not
                        // read as the all-sync -1.
                        nextSync = syncEntries > 0 ? stss.readInt() - 1 : -2;
                        syncEntries--;
                    }
                }
                // Presentation time is decode time plus the ctts offset. For example delta 3000
                // and offset 6000 at time scale 90000 make the fourth sample (9000 + 6000) / 90000
                // s = 166666 µs.
                track.samples.add(new Sample(track, offset, size, track.toUs(decodeTime + offsetTime), flags));
                // Samples of one chunk lie back to back from the chunk offset.
                offset += size;
                decodeTime += delta;
                sttsRemaining--;
                // With no ctts, cttsEntries is 0, so offsetTime stays 0 while this counter keeps
                // falling.
                cttsRemaining--;
            }
        }
    }

    /** The samples of all tracks, in the order they lie in the file. */
    public static List<Sample> samplesByOffset(List<Track> tracks) {
        List<Sample> all = new ArrayList<>();
        for (Track track : tracks) {
            all.addAll(track.samples);
        }
        // Collections.sort is stable, so samples at the same offset keep their track order.
        // Reading in this order moves through the file forward only.
        Collections.sort(all, (a, b) -> Long.compare(a.offset, b.offset));
        return all;
    }

    /** The samples of a movie fragment box (its content starts at file position {@code moofStart} + 8), by offset. */
    public static List<Sample> parseFragment(byte[] moof, long moofStart, List<Track> tracks) {
        List<Sample> samples = new ArrayList<>();
        ByteReader reader = new ByteReader(moof, moof.length);
        int[] ends = new int[1];
        while (reader.bytesLeft() >= 8) {
            int start = reader.getPosition();
            int size = reader.readInt();
            int type = reader.readInt();
            int end = size == 0 ? moof.length : start + size;
            if (type == TRAF) {
                // The last argument treats the moof's 8-byte header, its content and an 8-byte
                // mdat header right after it as coming before the default sample data.
                parseTrackFragment(moof, reader.getPosition(), end, moofStart, moofStart + 8 + moof.length + 8, tracks, samples);
            }
            reader.setPosition(Math.max(end, start + 8));
        }
        // Merges the runs of all track fragments into file order.
        Collections.sort(samples, (a, b) -> Long.compare(a.offset, b.offset));
        return samples;
    }

    /** {@code dataStart}: where the samples start when the run gives no data offset (the content of the mdat after the moof). */
    private static void parseTrackFragment(byte[] data, int start, int end, long moofStart, long dataStart, List<Track> tracks,
            List<Sample> samples) {
        ByteReader tfhd = box(data, start, end, TFHD);
        if (tfhd == null) {
            return;
        }
        // Steps back over the version and flags word so it can be read; only the low 24 bits are
        // flags.
        tfhd.setPosition(tfhd.getPosition() - 4);
        int tfhdFlags = tfhd.readInt() & 0xFFFFFF;
        int trackId = tfhd.readInt();
        Track track = null;
        // A fragment of an unknown track id is skipped; if ids repeat, the last match is used.
        for (Track candidate : tracks) {
            if (candidate.id == trackId) {
                track = candidate;
            }
        }
        if (track == null) {
            return;
        }
        // Offsets are relative to the moof start unless flag 0x01 gives an explicit 64-bit base
        // data offset.
        long base = moofStart;
        if ((tfhdFlags & 0x01) != 0) {
            base = tfhd.readLong();
        }
        if ((tfhdFlags & 0x02) != 0) {
            // Flag 0x02: a sample description index is present, skipped here.
            tfhd.skipBytes(4);
        }
        // Values in tfhd override the trex defaults from parseMovie, one flag bit for each.
        int duration = (tfhdFlags & 0x08) != 0 ? tfhd.readInt() : track.defaultDuration;
        int defaultSize = (tfhdFlags & 0x10) != 0 ? tfhd.readInt() : track.defaultSize;
        int defaultFlags = (tfhdFlags & 0x20) != 0 ? tfhd.readInt() : track.defaultFlags;
        ByteReader tfdt = box(data, start, end, TFDT);
        if (tfdt != null) {
            tfdt.setPosition(tfdt.getPosition() - 4);
            int version = tfdt.readUnsignedByte();
            tfdt.skipBytes(3);
            // A tfdt resets the decode time. Without one, the time carries on from the previous
            // fragment of this track.
            track.nextDecodeTime = version == 1 ? tfdt.readLong() : tfdt.readUnsignedInt();
        }
        ByteReader trun = box(data, start, end, TRUN);
        if (trun == null) {
            return;
        }
        trun.setPosition(trun.getPosition() - 4);
        int trunFlags = trun.readInt() & 0xFFFFFF;
        int count = trun.readInt();
        // The run's data offset is signed and relative to base; without it, samples start at
        // dataStart.
        long offset = (trunFlags & 0x01) != 0 ? base + trun.readInt() : dataStart;
        int firstFlags = (trunFlags & 0x04) != 0 ? trun.readInt() : -1;
        for (int i = 0; i < count; i++) {
            int sampleDuration = (trunFlags & 0x100) != 0 ? trun.readInt() : duration;
            int size = (trunFlags & 0x200) != 0 ? trun.readInt() : defaultSize;
            // Per-sample flags win; otherwise the first sample may take the run's first-sample
            // flags and the rest take the default.
            int sampleFlags = (trunFlags & 0x400) != 0 ? trun.readInt() : i == 0 && firstFlags != -1 ? firstFlags : defaultFlags;
            int compositionOffset = (trunFlags & 0x800) != 0 ? trun.readInt() : 0;
            // A sample that depends on others (bit 16 of the flags) is not a key frame.
            int flags = track.type == 1 || (sampleFlags & 0x10000) == 0 ? 1 : 0;
            samples.add(new Sample(track, offset, size, track.toUs(track.nextDecodeTime + compositionOffset), flags));
            offset += size;
            // Kept in the track, so the next fragment continues from the time the last sample
            // ended.
            track.nextDecodeTime += sampleDuration;
        }
    }
    /** Reads a box header: {start, size (-1 to the end of the stream), type}, or null at the end of the stream. */
    public static long[] readBoxHeader(StreamReader2 input) throws java.io.IOException {
        long start = input.getPosition();
        byte[] header = new byte[8];
        if (!MediaSamples.readOrEnd(input, header, 8)) {
            return null;
        }
        ByteReader reader = new ByteReader(header, 8);
        // A 32-bit size of 1 means a 64-bit size follows, making a 16-byte header; 0 means the box
        // runs to the end of the stream and is reported as -1.
        long size = reader.readUnsignedInt();
        // The type is read as a signed int and widened, so types with the top bit set come back
        // negative.
        long type = reader.readInt();
        int headerSize = 8;
        if (size == 1) {
            input.readFully(header, 0, 8);
            reader.setPosition(0);
            size = reader.readLong();
            headerSize = 16;
        } else if (size == 0) {
            size = -1;
        }
        // A size below its own header cannot be valid, and it is rejected instead of causing a
        // backward or zero step.
        if (size != -1 && size < headerSize) {
            throw ParserException2.fromMessage("Invalid box size: " + size);
        }
        // The fourth element is the header size, 8 or 16, so the box content starts at start plus
        // it.
        return new long[] {start, size, type, headerSize};
    }

    /**
     * Whether the stream starts like an MP4 file (an ftyp or moov box first) that is fragmented (a moov
     * holding an mvex box, or a moof box) or not, as asked.
     */
    public static boolean sniff(StreamReader2 input, boolean fragmented) {
        byte[] header = new byte[8];
        boolean found = false;
        boolean isFragmented = false;
        long peeked = 0;
        // Peeks at box headers only, giving up after about 64 KiB of boxes or at the end of the
        // stream.
        while (peeked < 65536 && input.peekFullyAllowEnd(header, 0, 8, true)) {
            ByteReader reader = new ByteReader(header, 8);
            long size = reader.readUnsignedInt();
            int type = reader.readInt();
            // The first box must be ftyp or moov, or the stream is rejected at once.
            if (peeked == 0 && type != FTYP && type != MOOV) {
                return false;
            }
            found = true;
            if (type == MOOF || type == MVEX) {
                isFragmented = true;
                break;
            }
            // An mdat or a size below 8 cannot be stepped over safely here, so the scan ends
            // without seeing later boxes.
            if (type == MDAT || size < 8) {
                break;
            }
            if (type == MOOV || type == TRAK) {
                // For moov and trak only the header is passed over, so their children, including
                // an mvex inside moov, are seen next.
                peeked += 8; // look at the children
            } else {
                // Each skip is capped at 65536 bytes, but peeked still counts the full size, so
                // one large box ends the scan.
                input.advancePeekPosition((int) Math.min(size - 8, 65536));
                peeked += size;
            }
        }
        // Resets the peek position so the real read starts from the stream's beginning.
        input.resetPeekPosition();
        // Lets two callers ask for each kind and only one of them match a given stream.
        return found && isFragmented == fragmented;
    }

    /** Opens an output track for each track. */
    public static void openTracks(List<Track> tracks, ExtractorOutput output) {
        for (Track track : tracks) {
            // Must run before any readSample, because each track's output is set only here.
            track.output = output.track(track.id, track.type);
            track.output.setFormat(track.format);
        }
        output.endTracks();
        output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, 0L));
    }

    /** Reads one sample at the reading position and hands it to its track. */
    public static void readSample(Sample sample, StreamReader2 input) {
        // Reads from the input's current position, so the caller must first skip to sample.offset.
        byte[] data = new byte[sample.size];
        input.readFully(data, 0, data.length);
        if (sample.track.nalLengthSize > 0) {
            // Rewrites length-prefixed NAL units using the prefix size from avcC.
            data = MediaSamples.toAnnexB(data, 0, data.length, sample.track.nalLengthSize);
        }
        MediaSamples.write(sample.track.output, data, 0, data.length, sample.timeUs, sample.flags);
    }
}
