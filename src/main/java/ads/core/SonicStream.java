/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio in one streaming pass. processBuffer
 * first stretches or shrinks time by the speed-to-pitch ratio, skipping or repeating one pitch
 * period at a time with a crossfade. It then resamples only the frames added in that pass by rate
 * times pitch. Leftover input, the resampler's last frame and its position counters persist
 * between passes, so calls must follow the audio in order.
 */
package ads.core;

import java.util.Arrays;

/**
 * Changes the speed and pitch of 16-bit PCM audio and resamples it (pitch-synchronous overlap-add on the
 * pitch period found by the least average magnitude difference, then linear interpolation for the rate).
 * Samples are interleaved; counts named "frames" are per channel.
 */
public class SonicStream {
    public final int inputSampleRate;
    public final int numChannels;
    public float speed;
    public float pitch;
    /** Input rate over output rate. */
    public final float rate;
    /** Frames of input kept so that a pitch period can always be searched for (twice the longest period). */
    public final int overlap;
    public final int shortestPeriod;
    public final int longestPeriod;
    public final short[] downSampleBuffer;
    /** The input waiting to be processed, and its frame count. */
    public short[] samples;
    public int inputFrames;
    /** The processed output, and its frame count. */
    public short[] outputSamples;
    public int pendingFrames;
    /** Output waiting for the rate change, and its frame count. */
    public short[] pitchSamples;
    public int remainder;
    /** Input frames still to be copied through unchanged after a period was skipped or inserted. */
    public int outputRemainder;
    /** Positions of the rate change in the old and the new sample rate. */
    public int peakPeriod;
    public int inputRemainder;
    /** The last pitch period found and its average difference. */
    public int pitchFrames;
    public int rateFrames;
    /** The smallest and largest average differences of the last period search. */
    public int minPeriod;
    public int maxPeriod;

    public SonicStream(int inputSampleRate, int numChannels, float speed, float pitch, int outputSampleRate) {
        this.inputSampleRate = inputSampleRate;
        this.numChannels = numChannels;
        this.speed = speed;
        this.pitch = pitch;
        // For example, 44100 Hz in and 48000 Hz out gives a rate of about 0.919.
        this.rate = (float) inputSampleRate / outputSampleRate;
        // One cycle of a 400 Hz tone sets the shortest period and one cycle of a 65 Hz tone the
        // longest. At 44100 Hz that is 110 and 678 frames, so overlap is 1356.
        this.shortestPeriod = inputSampleRate / 400;
        this.longestPeriod = inputSampleRate / 65;
        this.overlap = longestPeriod * 2;
        // Holds mono values only, one per down-sampled frame, so it needs no channel factor.
        this.downSampleBuffer = new short[overlap];
        this.samples = new short[overlap * numChannels];
        this.outputSamples = new short[overlap * numChannels];
        this.pitchSamples = new short[overlap * numChannels];
    }

    /** The buffer, grown when it can't take {@code additionalFrames} more after {@code frameCount} frames. */
    public final short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrames) {
        // Example: a capacity of 100 frames with 90 used and 20 more needed grows to (150 + 20)
        // frames times the channel count; the existing contents are kept.
        int capacity = buffer.length / numChannels;
        if (frameCount + additionalFrames <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + additionalFrames) * numChannels);
    }

    /** Moves what it can of the input to the output, changing speed, then pitch and rate. */
    public final void processBuffer() {
        // Marks where this pass's output starts, so adjustRate resamples only the new frames.
        int outputFramesBefore = pendingFrames;
        // Example: speed 1 and pitch 2 give a time scale of 0.5, which doubles the length, and a
        // rate scale of twice rate, which plays it back faster and so raises the pitch.
        float timeScale = speed / pitch;
        float rateScale = rate * pitch;
        // The tolerance treats float round-off near 1 as no change, so input is copied straight
        // through.
        if (timeScale > 1.00001f || timeScale < 0.99999f) {
            changeSpeed(timeScale);
        } else {
            copyToOutput(samples, 0, inputFrames);
            inputFrames = 0;
        }
        if (rateScale != 1.0f) {
            adjustRate(rateScale, outputFramesBefore);
        }
    }

    private void changeSpeed(float timeScale) {
        // Fewer than overlap frames can't hold a full period search, so input waits for the next
        // pass.
        if (inputFrames < overlap) {
            return;
        }
        int frameCount = inputFrames;
        int position = 0;
        // Each step either copies the frames left over from an earlier skip or insert, or finds a
        // period and skips or inserts it. The loop stops once a full overlap window no longer fits
        // after the position.
        do {
            if (outputRemainder > 0) {
                int copied = Math.min(overlap, outputRemainder);
                copyToOutput(samples, position, copied);
                outputRemainder -= copied;
                position += copied;
            } else {
                int period = findPitchPeriod(position);
                if (timeScale > 1.0f) {
                    // A skip consumes the period plus the frames it crossfades.
                    position += period + skipPitchPeriod(position, timeScale, period);
                } else {
                    position += insertPitchPeriod(position, timeScale, period);
                }
            }
        } while (position + overlap <= frameCount);
        int remaining = inputFrames - position;
        // The unconsumed tail moves to the front so the next pass continues from it.
        System.arraycopy(samples, position * numChannels, samples, 0, remaining * numChannels);
        inputFrames = remaining;
    }

    private int skipPitchPeriod(int position, float timeScale, int period) {
        int newFrames;
        // Example with period 100: at time scale 1.5, newFrames is 100 and outputRemainder is 100.
        // That is 300 input frames for 200 output. At time scale 3, newFrames is 50, so 150 input
        // frames give 50 output frames.
        if (timeScale >= 2.0f) {
            newFrames = (int) (period / (timeScale - 1.0f));
        } else {
            newFrames = period;
            outputRemainder = (int) (period * (2.0f - timeScale) / (timeScale - 1.0f));
        }
        outputSamples = ensureCapacity(outputSamples, pendingFrames, newFrames);
        overlapAdd(newFrames, outputSamples, pendingFrames, samples, position, samples, position + period);
        pendingFrames += newFrames;
        return newFrames;
    }

    private int insertPitchPeriod(int position, float timeScale, int period) {
        int newFrames;
        // Example with period 100: at time scale 0.75, newFrames is 100 and outputRemainder is
        // 200. That is 300 input frames for 400 output. At time scale 0.25, newFrames is 33, so 33
        // input frames give 133 output frames.
        if (timeScale < 0.5f) {
            newFrames = (int) (period * timeScale / (1.0f - timeScale));
        } else {
            newFrames = period;
            outputRemainder = (int) (period * (2.0f * timeScale - 1.0f) / (1.0f - timeScale));
        }
        outputSamples = ensureCapacity(outputSamples, pendingFrames, period + newFrames);
        System.arraycopy(samples, position * numChannels, outputSamples, pendingFrames * numChannels, period * numChannels);
        overlapAdd(newFrames, outputSamples, pendingFrames + period, samples, position + period, samples, position);
        pendingFrames += period + newFrames;
        return newFrames;
    }

    /** Fades {@code down} out while fading {@code up} in, over {@code frameCount} frames. */
    private void overlapAdd(int frameCount, short[] out, int outPosition, short[] down, int downPosition,
            short[] up, int upPosition) {
        // Guards the division by frameCount below.
        if (frameCount == 0) {
            return;
        }
        for (int channel = 0; channel < numChannels; channel++) {
            int o = outPosition * numChannels + channel;
            int d = downPosition * numChannels + channel;
            int u = upPosition * numChannels + channel;
            for (int t = 0; t < frameCount; t++) {
                // Linear weights: at t = 0 the output is all down, and as t nears frameCount it is
                // almost all up.
                out[o] = (short) ((down[d] * (frameCount - t) + up[u] * t) / frameCount);
                o += numChannels;
                d += numChannels;
                u += numChannels;
            }
        }
    }

    private int findPitchPeriod(int position) {
        // Example at 44100 Hz: skip is 11, so a coarse search runs over periods 10 to 61 on the
        // down-sampled buffer. The result times 11 is then refined at full rate within 44 frames
        // either side, kept between 110 and 678.
        int skip = inputSampleRate > 4000 ? inputSampleRate / 4000 : 1;
        int period;
        if (numChannels == 1 && skip == 1) {
            period = searchPeriod(samples, position, shortestPeriod, longestPeriod);
        } else {
            downSample(position, skip);
            period = searchPeriod(downSampleBuffer, 0, shortestPeriod / skip, longestPeriod / skip);
            if (skip != 1) {
                period *= skip;
                int low = Math.max(period - skip * 4, shortestPeriod);
                int high = Math.min(period + skip * 4, longestPeriod);
                if (numChannels == 1) {
                    period = searchPeriod(samples, position, low, high);
                } else {
                    downSample(position, 1);
                    period = searchPeriod(downSampleBuffer, 0, low, high);
                }
            }
        }
        // Keeps the previous period when this search found no clear match and the previous one was good.
        int result = previousPeriodBetter() ? pitchFrames : period;
        rateFrames = minPeriod;
        pitchFrames = period;
        return result;
    }

    private boolean previousPeriodBetter() {
        // The first search, or a search that recorded a zero average difference, always uses the
        // new period.
        if (minPeriod == 0 || pitchFrames == 0) {
            return false;
        }
        // A worst difference more than three times the best marks a clear match, so the new period
        // is used.
        if (maxPeriod > minPeriod * 3) {
            return false;
        }
        // Otherwise the previous period wins when the new best difference is over 1.5 times the
        // previous one. Example: a previous difference of 10 against a new best of 16 and worst of
        // 40 keeps the previous period.
        return minPeriod * 2 > rateFrames * 3;
    }

    /** Averages {@code skip} frames of all channels into each value of the mono down-sample buffer. */
    private void downSample(int position, int skip) {
        // Example: stereo with skip 11 averages 22 samples into each of overlap / 11 values.
        int frameCount = overlap / skip;
        int perValue = numChannels * skip;
        int start = position * numChannels;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < perValue; j++) {
                value += samples[start + i * perValue + j];
            }
            downSampleBuffer[i] = (short) (value / perValue);
        }
    }

    /** The period in [low, high] whose shifted copy differs least from the signal at {@code position} (mono). */
    private int searchPeriod(short[] buffer, int position, int low, int high) {
        // The starting values make the first tested period become best. The comparisons
        // cross-multiply to compare difference per frame without dividing.
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;
        for (int period = low; period <= high; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                // Reads up to position + 2 * high - 1, which is why overlap is twice the longest
                // period.
                diff += Math.abs(buffer[position + i] - buffer[position + period + i]);
            }
            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }
        // Stores the average difference per frame, or 0 when the range was empty.
        this.minPeriod = bestPeriod == 0 ? 0 : minDiff / bestPeriod;
        this.maxPeriod = worstPeriod == 0 ? 0 : maxDiff / worstPeriod;
        return bestPeriod;
    }

    private void adjustRate(float rateScale, int outputFramesBefore) {
        // A pass that produced no output leaves the resampler state untouched.
        if (pendingFrames == outputFramesBefore) {
            return;
        }
        int newRate = (int) (inputSampleRate / rateScale);
        int oldRate = inputSampleRate;
        // Keeps the products below from overflowing.
        while (newRate > 16384 || oldRate > 16384) {
            newRate /= 2;
            oldRate /= 2;
        }
        int moved = pendingFrames - outputFramesBefore;
        // This pass's output moves to the pitch buffer and pendingFrames rewinds, so resampled
        // frames overwrite it.
        pitchSamples = ensureCapacity(pitchSamples, remainder, moved);
        System.arraycopy(outputSamples, outputFramesBefore * numChannels, pitchSamples, remainder * numChannels,
                moved * numChannels);
        pendingFrames = outputFramesBefore;
        remainder += moved;
        for (int position = 0; position < remainder - 1; position++) {
            // Emits output frames while the next output time, inputRemainder / newRate, falls
            // before the next input frame time, (peakPeriod + 1) / oldRate. With 11025 against
            // 5512, that is about one output frame per two input frames.
            while ((peakPeriod + 1) * newRate > inputRemainder * oldRate) {
                outputSamples = ensureCapacity(outputSamples, pendingFrames, 1);
                for (int channel = 0; channel < numChannels; channel++) {
                    outputSamples[pendingFrames * numChannels + channel] =
                            interpolate(position * numChannels + channel, oldRate, newRate);
                }
                inputRemainder++;
                pendingFrames++;
            }
            peakPeriod++;
            // After oldRate input frames both counters restart at 0, which keeps the products
            // bounded.
            if (peakPeriod == oldRate) {
                peakPeriod = 0;
                inputRemainder = 0;
            }
        }
        // The last frame stays behind as the left neighbour for the next pass's interpolation, so
        // remainder ends at 1.
        int used = remainder - 1;
        System.arraycopy(pitchSamples, used * numChannels, pitchSamples, 0, (remainder - used) * numChannels);
        remainder -= used;
    }

    private short interpolate(int index, int oldRate, int newRate) {
        short left = pitchSamples[index];
        short right = pitchSamples[index + numChannels];
        int position = inputRemainder * oldRate;
        int leftPosition = peakPeriod * newRate;
        int rightPosition = (peakPeriod + 1) * newRate;
        // Example: with left and right positions at 0 and 100 and the output at 25, the result is
        // 0.75 of left plus 0.25 of right.
        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;
        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    private void copyToOutput(short[] source, int position, int frameCount) {
        // Appends after the current output and grows the buffer first when needed.
        outputSamples = ensureCapacity(outputSamples, pendingFrames, frameCount);
        System.arraycopy(source, position * numChannels, outputSamples, pendingFrames * numChannels,
                frameCount * numChannels);
        pendingFrames += frameCount;
    }
}
