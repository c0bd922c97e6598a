// Stand-in for an obfuscated class of the ads SDK: the Ogg extractor of its media engine. It reads
// Ogg pages, joins their segments into packets and hands the packets of the first logical stream
// (Opus or Vorbis, told apart by the first packet) to one audio track, timed by the pages' granule positions.
package com.google.android.gms.internal.ads;

import ads.core.Extractor;
import ads.core.ExtractorOutput;
import ads.core.FormatBuilder;
import ads.core.MediaSamples;
import ads.core.PositionHolder;
import ads.core.SampleFormat;
import ads.core.StreamReader2;
import ads.core.TimeSeekMap;
import ads.core.TrackOutputSink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class u3007oO_2 implements Extractor {
    private static final int CODEC_UNKNOWN = 0;
    private static final int CODEC_OPUS = 1;
    private static final int CODEC_VORBIS = 2;

    private final byte[] pageHeader = new byte[27];
    private final byte[] segmentTable = new byte[255];
    private final ByteArrayOutputStream packet = new ByteArrayOutputStream();
    private final List<byte[]> headers = new ArrayList<>();
    private ExtractorOutput output;
    private TrackOutputSink track;
    private int codec = CODEC_UNKNOWN;
    private int sampleRate;
    private int headerCount;
    private long serial = -1;
    private long lastGranule;
    private boolean formatSent;

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        byte[] header = new byte[27];
        if (!input.peekFullyAllowEnd(header, 0, 27, true)) {
            return false;
        }
        // The capture pattern "OggS" and stream structure version 0.
        return header[0] == 'O' && header[1] == 'g' && header[2] == 'g' && header[3] == 'S' && header[4] == 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        track = output.track(0, 1);
        output.endTracks();
        output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, 0L));
    }

    private static long readLittleEndian(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        if (!MediaSamples.readOrEnd(input, pageHeader, 27)) {
            return -1;
        }
        if (pageHeader[0] != 'O' || pageHeader[1] != 'g' || pageHeader[2] != 'g' || pageHeader[3] != 'S') {
            throw new IOException();
        }
        long granule = readLittleEndian(pageHeader, 6, 8);
        long pageSerial = readLittleEndian(pageHeader, 14, 4);
        int segments = pageHeader[26] & 0xFF;
        input.readFully(segmentTable, 0, segments);
        int bodySize = 0;
        for (int i = 0; i < segments; i++) {
            bodySize += segmentTable[i] & 0xFF;
        }
        byte[] body = new byte[bodySize];
        input.readFully(body, 0, bodySize);
        if (serial == -1) {
            serial = pageSerial;
        } else if (serial != pageSerial) {
            return 0; // pages of other logical streams are skipped
        }
        long pageTimeUs = sampleRate > 0 ? lastGranule * 1000000L / sampleRate : 0L;
        int offset = 0;
        for (int i = 0; i < segments; i++) {
            int lacing = segmentTable[i] & 0xFF;
            packet.write(body, offset, lacing);
            offset += lacing;
            // A lacing value below 255 ends the packet.
            if (lacing < 255) {
                onPacket(packet.toByteArray(), pageTimeUs);
                packet.reset();
            }
        }
        if (granule != -1) {
            lastGranule = granule;
        }
        return 0;
    }

    private void onPacket(byte[] data, long timeUs) {
        if (data.length == 0) {
            return;
        }
        if (codec == CODEC_UNKNOWN) {
            if (data.length >= 19 && data[0] == 'O' && data[1] == 'p' && data[2] == 'u' && data[3] == 's') {
                codec = CODEC_OPUS;
                sampleRate = 48000;
                headerCount = 2; // OpusHead and OpusTags
                sendFormat("audio/opus", data[9] & 0xFF, data);
            } else if (data.length >= 16 && data[0] == 1 && data[1] == 'v') {
                codec = CODEC_VORBIS;
                sampleRate = (int) readLittleEndian(data, 12, 4);
                headerCount = 3; // identification, comment and setup headers
                headers.add(data);
            } else {
                return;
            }
        }
        if (headerCount > 0) {
            headerCount--;
            if (codec == CODEC_VORBIS && headerCount == 0) {
                headers.add(data);
                sendFormat("audio/vorbis", headers.get(0)[11] & 0xFF, null);
            }
            return;
        }
        MediaSamples.write(track, data, 0, data.length, timeUs, 1);
    }

    private void sendFormat(String mimeType, int channels, byte[] initData) {
        if (formatSent) {
            return;
        }
        FormatBuilder builder = MediaSamples.format(null, mimeType);
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.maxInputSize = 65025;
        builder.initializationData = initData != null ? java.util.Collections.singletonList(initData) : new ArrayList<>(headers);
        track.setFormat(new SampleFormat(builder));
        formatSent = true;
    }

    @Override
    public void seek(long position, long timeUs) {
        packet.reset();
        lastGranule = sampleRate > 0 ? timeUs * sampleRate / 1000000L : 0L;
    }
}
