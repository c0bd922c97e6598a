/*
 * Holds the player-side view of stream volume: the monitor of the stream, the last volume range
 * reported and the controllers to notify. toCoordinate reads that range from the monitor's
 * AudioManager.
 */
package ads.core;

import android.media.AudioManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player side of the stream's volume: the monitor of the stream it plays on, the volume range it
 * last reported (a {@link Coordinate} of the lowest and highest volume) and the controllers told of changes.
 */
public final class SourceController {
    /**
     * A copy-on-write set lets controllers be added or removed while a notification loop iterates
     * it.
     */
    public final Set<PlaybackController2> playbackControllers = new CopyOnWriteArraySet<>();
    public VolumeMonitor streamSource;
    public Coordinate coordinate;

    /** The volume range of the monitor's stream: lowest (0 before API 28) and highest volume. */
    public static Coordinate toCoordinate(VolumeMonitor monitor) {
        AudioManager audioManager = monitor.audioManager;
        int streamType = monitor.streamType;
        // getStreamMinVolume exists only from API 28, so older devices report 0 as the lowest
        // volume.
        int min = BuildInfo2.sdkInt >= 28 ? audioManager.getStreamMinVolume(streamType) : 0;
        return new Coordinate(min, audioManager.getStreamMaxVolume(streamType));
    }
}
