/*
 * Sets up a FLAC seeker that has no seek table. The base class is given a time scaler taken from
 * the stream info, a FrameScheduler, the duration, the total sample count, the bounds of the frame
 * data, an estimated frame size and a minimum step. For a read position, the FrameScheduler finds
 * the next two frame headers and reports whether a target sample lies between them, before them or
 * past them.
 */
package ads.core;

import app.util3.HmacCalculator;

/** Seeks in a FLAC stream without a seek table by binary search on the frames' sample numbers. */
public final class FlacSeeker extends HmacCalculator {
    public FlacSeeker(AudioTrackInfo streamInfo, int frameStartMarker, long firstFramePosition, long inputLength) {
        // Math.max(6, minFrameSize) keeps the step at least 6 bytes even when the stream info
        // gives a minimum frame size of 0.
        super(streamInfo::scaleTimeUs, new FrameScheduler(streamInfo, frameStartMarker), streamInfo.getDurationUs(),
                streamInfo.durationTicks, firstFramePosition, inputLength, bytesPerFrame(streamInfo),
                Math.max(6, streamInfo.minFrameSize));
    }

    private static long bytesPerFrame(AudioTrackInfo info) {
        // When the minimum frame size is known, the estimate is the mean of the two bounds plus 1;
        // for example, 100 and 300 give 201.
        if (info.minFrameSize > 0) {
            return ((long) info.minFrameSize + info.maxFrameSize) / 2 + 1;
        }
        // A fixed block size (min equals max, above 0) is used as it stands; otherwise 4096
        // samples are assumed.
        int blockSize = info.minBlockSize == info.maxBlockSize && info.minBlockSize > 0 ? info.minBlockSize : 4096;
        // The long cast comes first, so the product cannot overflow int. For example, 4096 samples
        // × 2 channels × 16 bits / 8 + 64 = 16448.
        return (long) blockSize * info.channels * info.bitsPerSample / 8 + 64;
    }

    /** Compares the sample numbers of the frames around the read position with a target sample. */
    static final class FrameScheduler implements Scheduler {
        private final AudioTrackInfo streamInfo;
        private final int frameStartMarker;
        /**
         * Reused for every header check; after a header is found, its first sample number is read
         * from result.value.
         */
        private final FrameResult result = new FrameResult(0);
        /**
         * Up to 16 bytes are peeked at each candidate position.
         */
        private final byte[] header = new byte[16];

        FrameScheduler(AudioTrackInfo streamInfo, int frameStartMarker) {
            this.streamInfo = streamInfo;
            this.frameStartMarker = frameStartMarker;
        }

        @Override
        public SeekResult schedule(StreamReader2 input, long targetSample) {
            // The reader's position when this step began; it is returned when the target lies
            // before the first frame found.
            long searchPosition = input.getPosition();
            long leftSample = findNextFrame(input);
            long leftPosition = input.getPeekPosition();
            // Skips at least one minimum frame size past the first header, so the second search
            // finds the next frame rather than the same one.
            input.advancePeekPosition(Math.max(6, streamInfo.minFrameSize));
            long rightSample = findNextFrame(input);
            long rightPosition = input.getPeekPosition();
            // The target lies in [leftSample, rightSample), so the result is the left frame's
            // header. For example, left 4096, right 8192 and target 5000 give leftPosition.
            if (leftSample <= targetSample && rightSample > targetSample) {
                return SeekResult.ofPosition(leftPosition);
            }
            // The target is at or past the right frame, so the result holds -2 with the right
            // frame's sample and position.
            if (rightSample <= targetSample) {
                return new SeekResult(-2, rightSample, rightPosition);
            }
            // Otherwise the target is before the left frame, so the result holds -1 with the left
            // sample and the starting position.
            return new SeekResult(-1, leftSample, searchPosition);
        }

        /** Moves the peek position to the next frame header and returns its first sample. */
        private long findNextFrame(StreamReader2 input) {
            // Tries each byte as a header start while more than 6 bytes remain before the end of
            // the input.
            while (input.getPeekPosition() < input.getLength() - 6) {
                long at = input.getPeekPosition();
                // Near the end fewer than 16 bytes may be left, so the peek is cut to what
                // remains.
                int length = (int) Math.min(header.length, input.getLength() - at);
                input.peekFully(header, 0, length);
                boolean found = false;
                try {
                    found = FrameSyncChecker.checkFrameHeader(new ByteReader(header, length), streamInfo,
                            frameStartMarker, result);
                } catch (IndexOutOfBoundsException e) {
                    // a header cut off at the end of the input is not a frame
                }
                // Moves the peek position back to the candidate byte whatever the peek moved it
                // by. A header that is found thus leaves the peek position at its first byte,
                // which schedule reads as the frame's position.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (at - input.getPosition()));
                if (found) {
                    return result.value;
                }
                // No header starts here, so the scan moves on by one byte.
                input.advancePeekPosition(1);
            }
            // When no header is left, the peek moves to the end and the total sample count is
            // returned, so the end acts as a frame at that sample. For example, with the last
            // frame at sample 8192 of 10000, target 9000 resolves to that last frame.
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return streamInfo.durationTicks;
        }

        @Override
        public void stop() {
        }
    }
}
