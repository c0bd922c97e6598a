/*
 * MediaPlayer callbacks drive the state field and the listener, while commands such as start,
 * seekTo and setScalingMode reach MediaPlayer only after onPrepared and before stop; a start
 * issued during preparation is kept in playWhenReady and applied in onPrepared. stop is the one
 * release path: it frees MediaPlayer, deletes any temp file and keeps activeCount balanced with
 * onPrepared. Byte counts and bitrate rest on totalBytes, which is known only when playing a
 * complete downloaded buffer.
 */
package ads.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * An ad video player on the platform's {@link MediaPlayer}: plays the first of the given URIs (with the
 * caller's user agent), or bytes already downloaded into a buffer, and tells its {@link PlaybackListener2}
 * of the playback state (1 idle, 2 buffering, 3 ready, 4 ended), the video size and errors.
 */
public class PlatformMediaPlayer extends MediaPlayerBase implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener {
    public final Context context;
    public final MediaPlayer mediaPlayer;
    public PlaybackListener2 listener;
    public int state = 1;
    public boolean prepared;
    public boolean released;
    public boolean playWhenReady;
    public boolean muted;
    public boolean sourceSet;
    public boolean failed;
    public int bufferedPercent;
    public int videoWidth;
    public int videoHeight;
    public int bufferSize = -1;
    public int bufferDurationMs = -1;
    /** Length of the media in bytes, -1 while unknown. */
    public long totalBytes = -1L;
    public File bufferFile;

    public PlatformMediaPlayer(Context context) {
        this.context = context;
        this.mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // instanceCount and activeCount are inherited counters; this player adds to the first once
        // per construction and to the second once prepared.
        instanceCount.incrementAndGet();
    }

    private void setState(int newState) {
        // Only real changes reach the listener, so repeated calls with the same state stay silent.
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onStateChanged(newState);
            }
        }
    }

    @Override
    public void setDataSource(Uri[] mediaUrls, String userAgent) {
        // Null or empty URIs, or a stopped player, return without any listener call; only the
        // first URI is ever tried.
        if (mediaUrls == null || mediaUrls.length == 0 || released) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        if (userAgent != null) {
            headers.put("User-Agent", userAgent);
        }
        try {
            mediaPlayer.setDataSource(context, mediaUrls[0], headers);
            prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onSourceError(String.valueOf(mediaUrls[0]), e);
            }
        }
    }

    @Override
    public void prepareSource(Uri[] mediaUrls, String userAgent, ByteBuffer byteBuffer, boolean complete) {
        // Anything but a complete buffer falls back to streaming from the URIs.
        if (byteBuffer == null || !complete || released) {
            setDataSource(mediaUrls, userAgent);
            return;
        }
        // The whole media is in the buffer: play it from a file in the cache folder.
        try {
            File file = File.createTempFile("media", null, context.getCacheDir());
            // duplicate gives an independent position, so reading the bytes leaves the caller's
            // buffer position untouched.
            ByteBuffer data = byteBuffer.duplicate();
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            // The file is recorded before setDataSource, so stop deletes it even if that call
            // fails.
            bufferFile = file;
            totalBytes = bytes.length;
            mediaPlayer.setDataSource(file.getAbsolutePath());
            prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onSourceError(String.valueOf(mediaUrls == null || mediaUrls.length == 0 ? null : mediaUrls[0]), e);
            }
        }
    }

    private void prepareAsync() {
        sourceSet = true;
        // State 2 is reported before prepareAsync so listeners see buffering at once; onPrepared
        // or onError follows later.
        setState(2);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // This increment is undone in stop only when prepared is set, so the two stay paired.
        activeCount.incrementAndGet();
        setState(3);
        if (playWhenReady) {
            mp.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        failed = true;
        if (listener != null) {
            listener.onLoadError(String.valueOf(what), new IOException(what + ":" + extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(4);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedPercent = percent;
        // Cache status is only reported when the length is known, that is after playing from a
        // complete buffer; 100 percent counts as fully cached.
        if (listener != null && totalBytes > 0) {
            listener.notifyCacheStatus(percent >= 100, getDownloadedBytes());
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
    }

    @Override
    public void setMuted(boolean mute) {
        muted = mute;
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    /** Bits per second, from the media's size and duration; -1 while either is unknown. */
    @Override
    public long getBitrate() {
        long durationMs = getDuration();
        if (totalBytes <= 0 || durationMs <= 0) {
            return -1L;
        }
        // Bytes times 8 times 1000, divided by milliseconds: 1,000,000 bytes over 20,000 ms gives
        // 400,000 bits per second.
        return totalBytes * 8000L / durationMs;
    }

    @Override
    public long getBufferedPosition() {
        long durationMs = getDuration();
        // The buffered share of the duration: 25 percent of 60,000 ms is 15,000 ms; it is 0 before
        // preparation, while getDuration is -1.
        return durationMs <= 0 ? 0L : durationMs * bufferedPercent / 100;
    }

    @Override
    public void start() {
        // Set even before preparation, so onPrepared starts playback later; after stop nothing is
        // started here.
        playWhenReady = true;
        if (prepared && !released) {
            mediaPlayer.start();
        }
    }

    @Override
    public void setScalingMode(int mode) {
        if (prepared && !released) {
            mediaPlayer.setVideoScalingMode(mode);
        }
    }

    @Override
    public void stop() {
        // A second call returns at once, so the release, the file deletion and the activeCount
        // decrement each happen once.
        if (released) {
            return;
        }
        released = true;
        playWhenReady = false;
        if (prepared) {
            activeCount.decrementAndGet();
        }
        mediaPlayer.release();
        if (bufferFile != null) {
            bufferFile.delete();
        }
        // The state goes back to 1, so the listener hears idle once the player is released.
        setState(1);
    }

    @Override
    public void seekTo(long position) {
        if (prepared && !released) {
            // The position is cast to int milliseconds for MediaPlayer.
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public void setBufferDuration(int durationMs) {
        this.bufferDurationMs = durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return prepared && !released ? mediaPlayer.getCurrentPosition() : 0L;
    }

    /** Whether the player holds a media source it can play: given one, not released and without error (as its callers read it). */
    @Override
    public boolean isPlaying() {
        return sourceSet && !released && !failed;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public long getBufferedDuration() {
        // Clamped at 0, so playback past the buffered mark never yields a negative value.
        return Math.max(0L, getBufferedPosition() - getCurrentPosition());
    }

    @Override
    public void setPlaybackSpeed(float speed, boolean preservePitch) throws IOException {
        // PlaybackParams needs API 23; on older devices, and before preparation, the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23 && prepared && !released) {
            PlaybackParams params = new PlaybackParams().setSpeed(speed);
            // Pitch 1 keeps the original pitch; otherwise pitch scales with speed, so 2x playback
            // also raises the pitch.
            mediaPlayer.setPlaybackParams(preservePitch ? params.setPitch(1f) : params.setPitch(speed));
        }
    }

    @Override
    public void setAudioStreamType(int type) {
        mediaPlayer.setAudioStreamType(type);
    }

    @Override
    public long getDuration() {
        return prepared && !released ? mediaPlayer.getDuration() : -1L;
    }

    /** The playback state (1 idle, 2 buffering, 3 ready, 4 ended), which the video views read under this name. */
    @Override
    public int getVideoHeight() {
        return state;
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setSurface(Surface surface, boolean visible) throws IOException {
        if (!released) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** 0 plays once; any other mode repeats. */
    @Override
    public void setRepeatMode(int mode) {
        mediaPlayer.setLooping(mode != 0);
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public void setAudioSessionId(int sessionId) {
        mediaPlayer.setAudioSessionId(sessionId);
    }

    @Override
    public void addListener(PlaybackListener2 listener) {
        // Replaces rather than adds, so only the last listener set is told anything.
        this.listener = listener;
    }

    /** Bytes buffered so far, from the buffered share of a known length; 0 while unknown. */
    @Override
    public long getDownloadedBytes() {
        // The buffered share of the known length: 25 percent of 1,000,000 bytes is 250,000.
        return totalBytes <= 0 ? 0L : totalBytes * bufferedPercent / 100;
    }
}
