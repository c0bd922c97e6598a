/*
 * Estimates how far an AudioTrack has played, in frames, from the track's raw playback head or
 * from a wall-clock start time. The constructor may find a latency method by reflection, configure
 * binds a track and resets all tracking state, and getCurrentPositionUs then reads the position.
 * configure must run before getCurrentPositionUs, because that method rejects a null track, and
 * before framesToUs, which divides by the sample rate. The value -9223372036854775807L marks a
 * time or duration as unset throughout.
 */
package ads.core;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioPositionTracker {
    public long bufferDurationUs;
    public int bufferSizeBytes;
    public int bytesPerFrame;
    public AudioTrack audioTrack;
    public Method getLatencyMethod;
    public boolean hasPendingStall;
    public boolean hasTimestamp;
    public final ServiceHolder listener;
    public long pendingPositionUs;
    public int encoding;
    public boolean isPlaying;
    public long lastLatency;
    public long lastLatencyEstimate;
    public long lastPlayheadUs;
    public long lastRawPlayhead;
    public TimestampPoller timestampPoller;
    public long lastTimestampUs;
    public long latencyUs;
    public long pauseTimestamp;
    public long pendingStartUs;
    public long playheadWrapCount;
    public float playbackVolume;
    public boolean isPassthrough;
    public long positionOffset;
    public int sampleRate;
    public final long[] latencySamples;
    public long stallStartTimeMs;
    public long stopTimestamp;
    public long totalFrames;
    public int sampleCount;

    public AudioPositionTracker(ServiceHolder obj) {
        listener = obj;
        // The reflective lookup is only tried from SDK 18; if the method is not found,
        // getLatencyMethod stays null.
        if (BuildInfo2.SDK_INT >= 18) {
            try {
                getLatencyMethod = AudioTrack.class.getMethod(StringTable.StringDecoder.decode("", ""), (Class[]) null);
            } catch (NoSuchMethodException e) {
            }
        }
        latencySamples = new long[10];
    }

    public final void configure(AudioTrack audioTrack, boolean isPassthrough, int encoding, int bytesPerFrame, int bufferSizeBytes) {
        this.audioTrack = audioTrack;
        this.bytesPerFrame = bytesPerFrame;
        this.bufferSizeBytes = bufferSizeBytes;
        this.timestampPoller = new TimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPassthrough = BuildInfo2.isPassthroughEncoding(encoding);
        // Passthrough encodings get the unset marker. Otherwise, for example, 19200 bytes at 4
        // bytes per frame is 4800 frames, which is 100000 us at 48000 Hz.
        this.bufferDurationUs = this.isPassthrough ? -9223372036854775807L : framesToUs(bufferSizeBytes / bytesPerFrame);
        this.lastRawPlayhead = 0;
        this.playheadWrapCount = 0;
        this.hasPendingStall = false;
        this.latencyUs = -9223372036854775807L;
        this.stallStartTimeMs = -9223372036854775807L;
        this.pendingPositionUs = 0;
        this.pauseTimestamp = 0;
        this.playbackVolume = 1.0F;
    }

    public final long getCurrentPositionUs() {
        AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        // When latencyUs is set, the position is extrapolated from the clock: elapsedRealtime in
        // ms times 1000 gives us, minus latencyUs, scaled by sampleRate / 1e6 into frames, then
        // capped at totalFrames. For example, 500000 us at 48000 Hz adds 24000 frames to
        // positionOffset.
        if (this.latencyUs != -9223372036854775807L) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return Math.min(this.totalFrames, this.positionOffset + ((this.sampleRate * (elapsedRealtime * 1000 - this.latencyUs)) / 1000000));
        }
        int i = audioTrack.getPlayState();
        // AudioTrack play state 1 is PLAYSTATE_STOPPED, which reports position 0.
        if (i == 1) {
            return 0;
        }
        // The head position is an int that the mask reads as an unsigned 32-bit count.
        long playbackHeadPosition = ((long) audioTrack.getPlaybackHeadPosition()) & 4294967295L;
        if (BuildInfo2.SDK_INT <= 29) {
            // On SDK 29 and below, a head that reads 0 while playing (state 3) after a positive
            // reading is treated as a stall. The last good reading is returned, and the stall
            // start time is recorded only once.
            if (playbackHeadPosition == 0 && this.lastRawPlayhead > 0 && i == 3) {
                if (this.stallStartTimeMs == -9223372036854775807L) {
                    this.stallStartTimeMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawPlayhead;
            }
            this.stallStartTimeMs = -9223372036854775807L;
        }
        // A value smaller than the previous one means the 32-bit counter wrapped. For example, a
        // previous 4294967000 and a new 100 raise the wrap count to 1, so the method returns 100 +
        // 4294967296.
        if (this.lastRawPlayhead > playbackHeadPosition) {
            this.playheadWrapCount++;
        }
        this.lastRawPlayhead = playbackHeadPosition;
        return playbackHeadPosition + (this.playheadWrapCount << 32);
    }

    public final long framesToUs(long frames) {
        // With a sample rate of 0 (before configure), this long division throws
        // ArithmeticException.
        return (frames * 1000000) / this.sampleRate;
    }
}
