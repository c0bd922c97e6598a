/*
 * Splits the data region into whole blocks, turns block indexes into times from the frame count
 * and sample rate, and answers a seek with the block at or before the time and the one after it.
 */
package ads.core;

/** Seeks in WAV data made of equal blocks of {@code framesPerBlock} frames each. */
public final class ConstantBitrateSeekMap implements PlaybackControl {
    public final SampleInfo3 format;
    public final int framesPerBlock;
    public final long dataStartPosition;
    public final long blockCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(SampleInfo3 format, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial block: 8192 data bytes with 1024-byte blocks
        // give 8 blocks.
        this.blockCount = (dataEndPosition - dataStartPosition) / format.blockSize;
        this.durationUs = blockTimeUs(blockCount);
    }

    private long blockTimeUs(long blockIndex) {
        // Time is frames over rate in µs: block 8 with 1024 frames per block at 44100 Hz is 8192
        // frames, about 185_759 µs.
        return BuildInfo2.scaleLargeTimestamp(blockIndex * framesPerBlock, 1000000L, format.sampleRate);
    }

    private SeekPoint point(long blockIndex) {
        return new SeekPoint(blockTimeUs(blockIndex), dataStartPosition + blockIndex * format.blockSize);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getPosition() {
        return durationUs;
    }

    @Override
    public DualKey seekTo(long timeUs) {
        // Floors the time to a block index and clamps it to the last block: at 44100 Hz with 1024
        // frames per block, 50_000 µs gives 2205 / 1024, so block 2.
        long blockIndex = BuildInfo2.constrainValue(
                (long) format.sampleRate * timeUs / (1000000L * framesPerBlock), 0L, blockCount - 1);
        SeekPoint before = point(blockIndex);
        // An exact hit, or the last block, returns one point twice, since there is no later block
        // to offer.
        if (before.timeUs >= timeUs || blockIndex == blockCount - 1) {
            return new DualKey(before, before);
        }
        return new DualKey(before, point(blockIndex + 1));
    }
}
