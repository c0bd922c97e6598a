/*
 * Declares the operations a media player must provide, such as loading sources, controlling
 * playback, querying size and position, and reporting buffering and download progress. Subclasses
 * supply the behaviour. Callers use the abstract methods without knowing the concrete player. Two
 * static counters are shared by every subclass and read through static getters.
 */
package ads.core;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaPlayerBase {

    /**
     * Shared by all subclasses. Nothing in this class changes it, so its value depends on whatever
     * code updates it.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Returns the value at the moment of the call. Another thread may change it immediately
     * afterwards.
     */
    public static int getActiveCount() {
        return activeCount.get();
    }

    public static int getInstanceCount() {
        return instanceCount.get();
    }

    public abstract void setMuted(boolean mute);

    public abstract long getBitrate();

    public abstract long getBufferedPosition();

    /**
     * Unlike setDataSource, this also takes a byte buffer and an autoPlay flag, so a caller can
     * supply data along with the URIs and choose whether playback begins.
     */
    public abstract void prepareSource(Uri[] mediaUrls, String cacheKey, ByteBuffer byteBuffer, boolean autoPlay);

    public abstract void start();

    public abstract void setScalingMode(int mode);

    public abstract void stop();

    public abstract void seekTo(long position);

    public abstract void setBufferSize(int bufferSize);

    /** How much media (in milliseconds) the player buffers before it plays. */
    public abstract void setBufferDuration(int durationMs);

    public abstract long getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void setDataSource(Uri[] mediaUrls, String cacheKey);

    public abstract int getVideoWidth();

    public abstract long getBufferedDuration();

    public abstract void setPlaybackSpeed(float speed, boolean preservePitch) throws java.io.IOException;

    public abstract void setAudioStreamType(int type);

    public abstract long getDuration();

    public abstract int getVideoHeight();

    public abstract void setLooping(boolean looping);

    public abstract void setSurface(Surface surface, boolean visible) throws java.io.IOException;

    public abstract void setRepeatMode(int mode);

    public abstract long getTotalBytes();

    public abstract void setAudioSessionId(int sessionId);

    /**
     * The listener receives this player's playback events. Registration is owned by the subclass.
     */
    public abstract void addListener(PlaybackListener2 listener);

    public abstract long getDownloadedBytes();

}
