// Stand-in for an obfuscated class of the ads SDK: the FLV extractor of its media engine. It reads
// the FLV header and its tags, hands AAC audio and H.264 video tags to two tracks (their configs
// become the track formats) and skips script tags.
package com.google.android.gms.internal.ads;

import ads.core.AvcConfig;
import ads.core.Extractor;
import ads.core.ExtractorOutput;
import ads.core.MediaSamples;
import ads.core.PositionHolder;
import ads.core.StreamReader2;
import ads.core.TimeSeekMap;
import ads.core.TrackOutputSink;

import java.io.IOException;

public final class O00088_2 implements Extractor {
    private static final int TAG_AUDIO = 8;
    private static final int TAG_VIDEO = 9;

    private final byte[] tagHeader = new byte[15];
    private ExtractorOutput output;
    private TrackOutputSink audioTrack;
    private TrackOutputSink videoTrack;
    private AvcConfig avcConfig;
    private boolean headerRead;
    private boolean tracksMade;

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        byte[] header = new byte[13];
        // Only a 9-byte header passes the check below; the public FLV extractor instead skips
        // ahead by whatever data offset the header declares and checks the first previous-tag size
        // there.
        if (!input.peekFullyAllowEnd(header, 0, 13, true)) {
            return false;
        }
        // "FLV", then flags whose reserved bits are 0, a 9-byte header and a first tag size of 0.
        return header[0] == 'F' && header[1] == 'L' && header[2] == 'V' && (header[4] & 0xFA) == 0
                && readInt(header, 5, 4) == 9 && readInt(header, 9, 4) == 0;
    }

    private static int readInt(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        if (!headerRead) {
            byte[] header = new byte[9];
            if (!MediaSamples.readOrEnd(input, header, 9)) {
                return -1;
            }
            if (!tracksMade) {
                if ((header[4] & 0x04) != 0) {
                    audioTrack = output.track(TAG_AUDIO, 1);
                }
                if ((header[4] & 0x01) != 0) {
                    videoTrack = output.track(TAG_VIDEO, 2);
                }
                output.endTracks();
                // The duration stays unset because script tags are skipped; the public FLV
                // extractor takes the duration from the onMetaData script tag.
                output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, 0L));
                tracksMade = true;
            }
            input.skipFully(readInt(header, 5, 4) - 9);
            headerRead = true;
        }
        // Each tag: the size of the tag before it, then type, data size, timestamp and stream id.
        if (!MediaSamples.readOrEnd(input, tagHeader, 4) || !input.readFullyAllowEnd(tagHeader, 4, 11, true)) {
            return -1; // the stream ends after the last tag's size
        }
        int type = tagHeader[4] & 0x1F;
        int dataSize = readInt(tagHeader, 5, 3);
        long timestampMs = readInt(tagHeader, 8, 3) | (long) (tagHeader[11] & 0xFF) << 24;
        byte[] data = new byte[dataSize];
        input.readFully(data, 0, dataSize);
        long timeUs = timestampMs * 1000L;
        if (type == TAG_AUDIO && audioTrack != null && dataSize > 2) {
            readAudio(data, timeUs);
        } else if (type == TAG_VIDEO && videoTrack != null && dataSize > 5) {
            readVideo(data, timeUs);
        }
        return 0;
    }

    private void readAudio(byte[] data, long timeUs) throws IOException {
        int format = (data[0] & 0xFF) >> 4;
        // The public FLV extractor also passes MP3 and G.711 (A-law and mu-law) audio on; here
        // every tag that is not AAC is dropped.
        if (format != 10) {
            return; // only AAC is passed on
        }
        if (data[1] == 0) {
            byte[] config = java.util.Arrays.copyOfRange(data, 2, data.length);
            audioTrack.setFormat(MediaSamples.aacFormat(Integer.toString(TAG_AUDIO), config));
        } else {
            MediaSamples.write(audioTrack, data, 2, data.length - 2, timeUs, 1);
        }
    }

    private void readVideo(byte[] data, long timeUs) throws IOException {
        int frameType = (data[0] & 0xFF) >> 4;
        int codec = data[0] & 0x0F;
        if (codec != 7) {
            return; // only H.264 is passed on
        }
        int compositionTimeMs = (readInt(data, 2, 3) << 8) >> 8;
        if (data[1] == 0) {
            avcConfig = MediaSamples.avcConfig(java.util.Arrays.copyOfRange(data, 5, data.length));
            videoTrack.setFormat(MediaSamples.avcFormat(Integer.toString(TAG_VIDEO), avcConfig));
        } else if (data[1] == 1 && avcConfig != null) {
            byte[] sample = MediaSamples.toAnnexB(data, 5, data.length - 5, avcConfig.nalUnitLengthSize);
            MediaSamples.write(videoTrack, sample, 0, sample.length, timeUs + compositionTimeMs * 1000L,
                    frameType == 1 ? 1 : 0);
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // The stream is only seekable to its start, where the header is read again.
        if (position == 0) {
            headerRead = false;
        }
    }
}
