/*
 * Scans each buffer for start codes with NalUnitUtil, appending every byte to the track output
 * first and then marking sample boundaries behind the write position. Until the format is sent,
 * onStartCode copies the sequence header and any first extension into a growing buffer, from which
 * sendFormat reads size, pixel ratio and frame duration. onFormatRead must run before any data,
 * since it creates the output; onStreamStart clears scan and sample state but keeps the format.
 */
package ads.core;

import ads.media.TransactionLog;

import java.util.Arrays;
import java.util.Collections;

/**
 * Reads an MPEG-2 video elementary stream: the sequence header (and its extension) gives the track's
 * format, and each picture, with the sequence and group headers before it, becomes one sample (a key
 * frame when it is intra coded).
 */
public final class VideoReader implements ChannelCallbacks {
    private static final int PICTURE = 0x00;
    private static final int SEQUENCE_HEADER = 0xB3;
    private static final int EXTENSION = 0xB5;
    private static final int GROUP = 0xB8;
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final byte[] PREFIX = {0, 0, 1};
    /** Frame rates by frame_rate_code - 1. */
    private static final double[] FRAME_RATES = {24000d / 1001, 24, 25, 30000d / 1001, 30, 50, 60000d / 1001, 60};

    /** The reader of the stream's user data; none is used. */
    public final Object userDataReader;
    /**
     * Keeps partial start-code matches between buffers, so a prefix split across two buffers is
     * still found.
     */
    private final boolean[] prefixFlags = new boolean[4];
    private TrackOutputSink output;
    private String formatId;
    private boolean formatSent;
    private long frameDurationUs;

    // The sequence header and extension collected for the format.
    private byte[] header = new byte[128];
    private int headerLength;
    private boolean collectingHeader;
    private int extensionPosition;

    private long totalBytes;
    private boolean unitStarted;
    private boolean unitHasPicture;
    private boolean unitIsKeyframe;
    private long unitPosition;
    private long unitTimeUs;
    private long pendingTimeUs = TIME_UNSET;
    private boolean awaitingPictureType;

    public VideoReader(Object userDataReader) {
        this.userDataReader = userDataReader;
    }

    @Override
    public void onFormatRead(ExtractorOutput extractorOutput, TransactionLog idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.trackId, 2);
    }

    @Override
    public void onStreamStart() {
        NalUnitUtil.resetNalScanState(prefixFlags);
        collectingHeader = false;
        headerLength = 0;
        extensionPosition = 0;
        totalBytes = 0;
        unitStarted = false;
        unitHasPicture = false;
        awaitingPictureType = false;
        pendingTimeUs = TIME_UNSET;
    }

    @Override
    public void onSampleQueued(long timeUs, int flags) {
        pendingTimeUs = timeUs;
    }

    @Override
    public void onStreamEnd() {
    }

    @Override
    public void onBufferReady(ByteReader data) {
        int offset = data.getPosition();
        int limit = data.limit();
        byte[] bytes = data.data;
        // All data goes to the output before the scan, so endUnit describes each sample by its
        // distance back from the end of what was written.
        totalBytes += data.bytesLeft();
        output.appendData(data, data.bytesLeft(), 0);
        while (true) {
            int startCodeOffset = NalUnitUtil.findNalUnitEnd(bytes, offset, limit, prefixFlags);
            if (awaitingPictureType) {
                readPictureType(bytes, offset, startCodeOffset);
            }
            if (startCodeOffset == limit) {
                collect(bytes, offset, limit);
                return;
            }
            int startCode = bytes[startCodeOffset + 3] & 0xFF;
            int lengthToStartCode = startCodeOffset - offset;
            if (lengthToStartCode > 0) {
                collect(bytes, offset, startCodeOffset);
            }
            // A negative distance means some of the start code's prefix bytes arrived in the
            // previous buffer and were already collected; onStartCode takes them back out of the
            // header.
            onStartCode(startCode, lengthToStartCode < 0 ? -lengthToStartCode : 0);
            int bytesPastStartCode = limit - startCodeOffset;
            // Sequence and group headers stay with the picture after them: given SEQ, GOP, PIC,
            // PIC, the first sample opens at SEQ, GOP and the first PIC join it, and the second
            // PIC closes it and opens the next.
            if (startCode == SEQUENCE_HEADER || startCode == GROUP || (startCode == PICTURE && unitHasPicture)) {
                if (unitStarted && unitHasPicture) {
                    endUnit(bytesPastStartCode);
                }
                if (!unitStarted || unitHasPicture) {
                    startUnit(bytesPastStartCode);
                }
            }
            if (startCode == PICTURE) {
                if (!unitStarted) {
                    startUnit(bytesPastStartCode);
                }
                unitHasPicture = true;
                awaitingPictureType = true;
            }
            offset = startCodeOffset + 4;
        }
    }

    private void startUnit(int bytesPastStartCode) {
        unitPosition = totalBytes - bytesPastStartCode;
        // With no pending time, a sample following one at 40000 µs with a 40000 µs frame duration
        // gets 80000; the first sample of a stream gets 0.
        unitTimeUs = pendingTimeUs != TIME_UNSET ? pendingTimeUs : (unitStarted ? unitTimeUs + frameDurationUs : 0);
        pendingTimeUs = TIME_UNSET;
        unitStarted = true;
        unitHasPicture = false;
        unitIsKeyframe = false;
    }

    private void endUnit(int bytesPastStartCode) {
        // Samples that end before the format is sent are not reported, although their bytes were
        // already appended.
        if (formatSent) {
            // With the sample begun at 1000, totalBytes 5000 and 500 bytes past the new start
            // code, size is 3500 and the sample ends 500 bytes before the write position.
            int size = (int) (totalBytes - unitPosition) - bytesPastStartCode;
            output.outputSample(unitTimeUs, unitIsKeyframe ? 1 : 0, size, bytesPastStartCode, null);
        }
    }

    /** The picture coding type follows the 10-bit temporal reference; 1 is an intra-coded picture. */
    private void readPictureType(byte[] bytes, int from, int to) {
        if (to - from >= 2) {
            int codingType = (bytes[from + 1] >> 3) & 0x07;
            unitIsKeyframe = codingType == 1;
            awaitingPictureType = false;
        } else if (to >= from) {
            // The header is cut by the end of the data: the next start code is too close to tell.
            awaitingPictureType = to == from ? awaitingPictureType : false;
        }
    }

    /** Keeps the bytes of the sequence header (and its extension) until the format is known. */
    private void collect(byte[] bytes, int from, int to) {
        if (!collectingHeader || to <= from) {
            return;
        }
        int length = to - from;
        if (header.length < headerLength + length) {
            // Doubles the needed size: 120 bytes held plus 20 new grows a 128-byte buffer to 280.
            header = Arrays.copyOf(header, (headerLength + length) * 2);
        }
        System.arraycopy(bytes, from, header, headerLength, length);
        headerLength += length;
    }

    private void onStartCode(int startCode, int bytesAlreadyPassed) {
        if (formatSent) {
            return;
        }
        if (collectingHeader) {
            headerLength -= bytesAlreadyPassed;
            // Only the first extension is kept; extensionPosition 0 can stand for none because the
            // header itself starts at 0.
            if (startCode == EXTENSION && extensionPosition == 0) {
                extensionPosition = headerLength;
            } else {
                // Any other start code, or a second extension, ends the header; its bytes are not
                // part of the format.
                collectingHeader = false;
                sendFormat();
                return;
            }
        } else if (startCode == SEQUENCE_HEADER) {
            collectingHeader = true;
        } else {
            return;
        }
        // The header buffer begins with the start code itself, so data[4] is the first byte after
        // it.
        collect(PREFIX, 0, PREFIX.length);
        collect(new byte[] {(byte) startCode}, 0, 1);
    }

    private void sendFormat() {
        byte[] data = Arrays.copyOf(header, headerLength);
        // Bytes 0x2D, 0x01, 0xE0 give width 720 and height 480; sendFormat needs at least eight
        // collected bytes.
        int width = (data[4] & 0xFF) << 4 | (data[5] & 0xFF) >> 4;
        int height = (data[5] & 0x0F) << 8 | (data[6] & 0xFF);
        float pixelRatio = 1f;
        switch ((data[7] & 0xF0) >> 4) {
            case 2:
                // For 720 by 480 this gives 4 * 480 / (3 * 720), about 0.889.
                pixelRatio = 4f * height / (3f * width);
                break;
            case 3:
                pixelRatio = 16f * height / (9f * width);
                break;
            case 4:
                pixelRatio = 221f * height / (100f * width);
                break;
            default:
                break;
        }
        int frameRateCode = data[7] & 0x0F;
        // Codes 0 and 9 to 15 leave frameDurationUs as it was, which is 0 before any valid header.
        if (frameRateCode >= 1 && frameRateCode <= FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCode - 1];
            // The sequence extension scales the rate by (n + 1) / (d + 1).
            if (extensionPosition != 0 && extensionPosition + 9 < data.length) {
                // The sixth byte after the extension's four-byte start code holds the 2-bit
                // numerator and the 5-bit denominator.
                int n = (data[extensionPosition + 9] & 0x60) >> 5;
                int d = data[extensionPosition + 9] & 0x1F;
                frameRate = frameRate * (n + 1) / (d + 1);
            }
            // Code 3 with n 1 and d 0 gives 25 * 2 / 1 = 50 fps and a duration of 20000 µs;
            // without an extension it is 40000 µs.
            frameDurationUs = (long) (1000000L / frameRate);
        }
        FormatBuilder builder = new FormatBuilder();
        builder.id = formatId;
        builder.sampleMimeType = StringTable.StringDecoder.decode("", "");
        builder.width = width;
        builder.height = height;
        builder.pixelRatio = pixelRatio;
        builder.initializationData = Collections.singletonList(data);
        output.setFormat(new SampleFormat(builder));
        formatSent = true;
    }
}
