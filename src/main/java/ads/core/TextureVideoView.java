/*
 * Plays an ad video into this TextureView's surface, optionally drawing through a PanoramaRenderer
 * thread when built in threaded mode. When the surface texture becomes available, a Surface is
 * built, and prepare creates a MediaPlayerBase or takes one over from a VideoPreloader or
 * DownloadTask, registers this view as its listener and binds the surface. Player callbacks arrive
 * in onStateChanged: state 3 leads to startPlayback and state 4 to the stop path. The fields
 * playbackState, hasError, stopped and playPending carry state between these callbacks. Most
 * UI-facing notifications are wrapped in ViewTask or other runnables and posted rather than run
 * inline.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import ads.overlay.MultiTaskRunnable;
import ads.webview.SignalServices;
import app.util3.AppLog;
import app.util3.RunnableTask;
import app.api.client.TaskRunner;
import app.strings.Strings;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

@TargetApi(16)
public final class TextureVideoView extends AbstractVideoView implements TextureView.SurfaceTextureListener, PlaybackListener2 {
    /**
     * Passed along with every updated frame in onSurfaceTextureUpdated; assigned only through
     * setListener.
     */
    public com.google.android.gms.internal.ads.ou3007u3007800_2 adListener;
    /**
     * Width over height used by onMeasure to letterbox the view; 0 means no constraint, and
     * changes go through updateAspectRatio so a relayout is requested.
     */
    public float aspectRatio;
    public final JsonFlagsReader options;
    /**
     * Set when pause() arrives before playback is active; startPlayback calls pause once state 3
     * is reached.
     */
    public boolean playPending;
    /**
     * Set by onLoadError so isPlayerReady reports false until releasePlayer clears it.
     */
    public boolean hasError;
    public final PerceptualHashTracker controller;
    public PanoramaRenderer textureThread;
    public final MediaPlayerControl viewHolder;
    public Surface surface;
    /**
     * Fixed at construction; when true, onSurfaceTextureAvailable tries to route video through a
     * PanoramaRenderer.
     */
    public final boolean threaded;
    /**
     * Makes startPlayback run its work once per player; releasePlayer clears it.
     */
    public boolean stopped;
    public int videoHeight;
    public MediaPlayerBase mediaPlayer;
    /**
     * Last state reported by the player; 1 is the initial and reset value, which isPlaybackActive
     * treats as inactive.
     */
    public int playbackState = 1;
    public int videoWidth;
    public String videoUrl;
    /**
     * Sources handed to a newly created player; a single-element array holding videoUrl when no
     * list was given.
     */
    public String[] videoUrls;

    /**
     * Registers itself as its own surface texture listener so TextureView callbacks arrive here,
     * then passes itself to the tracker's recordSnapshot.
     */
    public TextureVideoView(Context context, PerceptualHashTracker vrContext, MediaPlayerControl view, boolean panoVideoStyle, boolean concatMode, JsonFlagsReader adManagerOptions) {
        super(context);
        this.viewHolder = view;
        this.controller = vrContext;
        this.threaded = panoVideoStyle;
        this.options = adManagerOptions;
        setSurfaceTextureListener(this);
        vrContext.recordSnapshot(this);
    }

    /**
     * Joins prefix, a separator, the exception's canonical class name, a separator and its
     * message; String.valueOf turns a null name or message into "null", so the capacity sum never
     * throws.
     */
    public static String formatError(String prefix, Exception error) {
        String name = error.getClass().getCanonicalName();
        String text = error.getMessage();
        StringBuilder stringBuilder = new StringBuilder(prefix.length() + 2 + String.valueOf(name).length() + String.valueOf(text).length());
        stringBuilder.append(prefix).append(Strings.decode("", "")).append(name).append(Strings.decode("", "")).append(text);
        return stringBuilder.toString();
    }

    /**
     * The user agent comes from the holder's context and its queue description and is passed with
     * the sources to the player.
     */
    public final String getUserAgent() {
        return SignalServices.instance.viewReporter.O8(this.viewHolder.getContext(), this.viewHolder.getQueue().description);
    }

    @Override
    public final void onBufferingUpdate2(int percent) {
        if (this.mediaPlayer != null) { this.mediaPlayer.setScalingMode(percent); }
    }

    @Override
    public final void onRefresh() {
        // Muting forces zero, and disabled audio also forces zero; for example, volume 0.6,
        // unmuted and with audio enabled, passes 0.6 on.
        final float volume = this.playbackHelper.muted ? 0.0f : this.playbackHelper.volume;
        this.setVolume(this.playbackHelper.audioEnabled ? volume : 0.0f, false); }

    @Override
    public final long getDuration() { if (this.mediaPlayer != null) { return this.mediaPlayer.getCurrentPosition(); }
        return -1L; }

    @Override
    public final void onLoadError(String message, Exception cause) {
        final String errorMessage = formatError(message, cause);
        final String prefix = Strings.decode("", "");
        AppLog.warn((errorMessage.length() != 0) ? prefix.concat(errorMessage) : new String(prefix));
        this.hasError = true;
        if (this.options.enableCaching) { this.pausePlayer(); }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new MultiTaskRunnable(this, errorMessage));
        SignalServices.instance.cacheProvider.Oo0(cause, Strings.decode("", ""));
    }

    @Override
    public final void setDataSource(final String url) {
        if (url != null) {
            this.setDataSourceWithHeaders(url, null); }
    }

    /**
     * Unbinds the surface first, then clears the listener so no further callbacks reach this view,
     * stops and drops the player, and resets the flags so the next prepare starts clean; does
     * nothing without a player.
     */
    public final void releasePlayer() {
        if (this.mediaPlayer != null) {
            this.setVideoSurface(null, true);
            if (this.mediaPlayer != null) {
                this.mediaPlayer.addListener(null); this.mediaPlayer.stop();
                this.mediaPlayer = null;
            }
            this.playbackState = 1;
            this.hasError = false;
            this.stopped = false;
            this.playPending = false;
        }
    }

    /**
     * sendMetrics chooses between two player implementations, both built from the holder's
     * context, the options and the holder.
     */
    public final MediaPlayerBase createPlayer() {
        if (this.options.sendMetrics) { return new com.google.android.gms.internal.ads.ou30078ou30070u3007O_2(this.viewHolder.getContext(), this.options, this.viewHolder); }
        return new com.google.android.gms.internal.ads.ou30078u3007_2(this.viewHolder.getContext(), this.options, this.viewHolder);
    }

    @Override
    public final void release() {
        if (this.isPlayerReady()) {
            this.mediaPlayer.start();
            this.releasePlayer();
        }
        this.controller.frameReceived = false;
        this.playbackHelper.onPlaybackStopped();
        this.controller.reportStats();
    }

    @Override
    public final void setVolume(float n, float n2) { if (this.textureThread != null) { this.textureThread.applyDrag(n, n2); } }

    @Override
    public final long getCurrentPosition() { if (this.mediaPlayer != null) { return this.mediaPlayer.getBufferedPosition(); }
        return -1L; }

    @Override
    public final long getBufferedPosition() { if (this.mediaPlayer != null) { return this.mediaPlayer.getBufferedDuration(); }
        return -1L; }

    /**
     * Posts ViewTask 1, reapplies the volume through onRefresh, finishes the controller session,
     * then honors a pause requested earlier.
     */
    public final void startPlayback() {
        if (this.stopped) { return; }
        this.stopped = true;
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 1));
        this.onRefresh();
        this.controller.finishSession();
        if (this.playPending) { this.pause(); }
    }

    /**
     * Posts ViewTask 2 without touching the player.
     */
    public final void onResume() { com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 2)); }

    @Override
    public final int getBufferedPercent() {
        if (this.mediaPlayer != null) { return (int) this.mediaPlayer.getBitrate(); }
        return -1;
    }

    @Override
    public final void seekTo(int state) {
        if (this.isPlaybackActive()) { this.mediaPlayer.seekTo(state); }
    }

    /**
     * An IOException from the player is logged and swallowed; a missing player only logs a
     * warning.
     */
    public final void setVolume(float n, boolean mute) {
        if (this.mediaPlayer != null) {
            try { this.mediaPlayer.setPlaybackSpeed(n, mute);
                return; }
            catch (IOException ex) { AppLog.warnThrowable("", ex);
                return; } }
        AppLog.warn(Strings.decode("", ""));
    }

    @Override
    public final void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
        int measuredWidth = this.getMeasuredWidth();
        int n3 = this.getMeasuredHeight();
        if (this.aspectRatio != 0.0f && this.textureThread == null) {
            final float width = measuredWidth;
            final float viewRatio = width / n3;
            if (this.aspectRatio > viewRatio) { n3 = (int)(width / this.aspectRatio); }
            if (this.aspectRatio < viewRatio) { measuredWidth = (int)(n3 * this.aspectRatio); }
        }
        this.setMeasuredDimension(measuredWidth, n3);
        if (this.textureThread != null) { this.textureThread.setSize(measuredWidth, n3); }
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture inputSurface, final int viewWidth, final int viewHeight) {
        SurfaceTexture surfaceTexture = inputSurface;
        if (this.threaded) {
            this.textureThread = new PanoramaRenderer(this.getContext());
            this.textureThread.width = viewWidth;
            this.textureThread.height = viewHeight;
            this.textureThread.inputSurface = inputSurface;
            this.textureThread.start();
            // Wait until the renderer thread has created its output texture
            final PanoramaRenderer renderer = this.textureThread;
            SurfaceTexture rendererTexture;
            if (renderer.inputSurface == null) {
                rendererTexture = null;
            }
            else {
                try {
                    renderer.readyLatch.await();
                }
                catch (InterruptedException e) { }
                rendererTexture = renderer.surfaceTexture;
            }
            if (rendererTexture != null) {
                surfaceTexture = rendererTexture;
            }
            else {
                this.textureThread.stopRendering();
                this.textureThread = null; }
        }
        // This view owns the Surface and releases it in onSurfaceTextureDestroyed.
        this.surface = new Surface(surfaceTexture);
        // prepare returns early without a surface, so a source set earlier is only loaded here; an
        // existing player is instead rebound to the new surface.
        if (this.mediaPlayer == null) { this.prepare(false); }
        else {
            this.setVideoSurface(this.surface, true);
            if (!this.options.enableCaching && this.mediaPlayer != null) { this.mediaPlayer.setMuted(true); }
        }
        // Known video dimensions take precedence over the view's size for the ratio.
        if (this.videoWidth != 0 && this.videoHeight != 0) { this.updateAspectRatio(this.videoWidth, this.videoHeight); }
        else { this.updateAspectRatio(viewWidth, viewHeight); }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 3));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        this.prepareAsync();
        if (this.textureThread != null) { this.textureThread.stopRendering();
            this.textureThread = null; }
        if (this.mediaPlayer != null) {
            this.pausePlayer();
            if (this.surface != null) { this.surface.release(); }
            this.surface = null;
            this.setVideoSurface(null, true);
        }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 4));
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        // Keeps the renderer's size in step and posts the new size in CallbackRunnable2.
        if (this.textureThread != null) { this.textureThread.setSize(n, n2); }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new CallbackRunnable2(this, n, n2));
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) { this.controller.onFrameSnapshot(this);
        this.callbacks.onFrameAvailable(surfaceTexture, this.adListener); }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) { AppLog.verbose(new StringBuilder(57).append(Strings.decode("", "")).append(visibility).toString());
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new TaskRunner(this, visibility));
        super.onWindowVisibilityChanged(visibility); }

    /**
     * Same pattern as setVolume: IOException logged and swallowed, missing player logged.
     */
    public final void setVideoSurface(final Surface videoSurface, final boolean b) {
        if (this.mediaPlayer != null) {
            try { this.mediaPlayer.setSurface(videoSurface, b);
                return; }
            catch (IOException ex) { AppLog.warnThrowable("", ex);
                return; } }
        AppLog.warn(Strings.decode("", ""));
    }

    @Override
    public final int getAudioSessionId() { if (this.isPlaybackActive()) { return (int)this.mediaPlayer.getDownloadedBytes(); }
        return 0; }

    /**
     * Used by the error, prepareAsync and state 4 paths when enableCaching is set.
     */
    public final void pausePlayer() {
        if (this.mediaPlayer != null) { this.mediaPlayer.setMuted(false); }
    }

    @Override
    public final void onVideoSizeChanged2(int state) {
        if (this.mediaPlayer != null) { this.mediaPlayer.setRepeatMode(state); }
    }

    public final void updateAspectRatio(final int a, final int b) {
        // For example, 1920x1080 gives 1.777; a height of zero or less gives 1.0, which avoids
        // dividing by zero. Layout is requested only on change, so repeated sizes cost nothing.
        final float aspectRatio = (b > 0) ? (a / (float)b) : 1.0f;
        if (this.aspectRatio != aspectRatio) { this.aspectRatio = aspectRatio;
            this.requestLayout(); }
    }

    @Override
    public final String getDataSource() {
        // The second decoded string is appended only in threaded mode; otherwise the prefix alone
        // is returned.
        final String s = (true != this.threaded) ? "" : Strings.decode("", "");
        final String prefix = Strings.decode("", "");
        final String value = String.valueOf(s);
        return (value.length() != 0) ? prefix.concat(value) : new String(prefix);
    }

    @Override
    public final void setDataSourceWithHeaders(final String videoUrl, final String[] array) {
        if (videoUrl == null) {
            return;
        }
        if (array == null) { this.videoUrls = new String[] { videoUrl }; }
        else { this.videoUrls = Arrays.copyOf(array, array.length); }
        final boolean playback = this.options.verboseLogging && this.videoUrl != null && !videoUrl.equals(this.videoUrl) && this.playbackState == 4;
        this.videoUrl = videoUrl;
        this.prepare(playback);
    }

    @Override
    public final void onSourceError(String message, Exception cause) {
        final String errorMessage = formatError(Strings.decode("", ""), cause);
        final String prefix = Strings.decode("", "");
        AppLog.warn((errorMessage.length() != 0) ? prefix.concat(errorMessage) : new String(prefix));
        SignalServices.instance.cacheProvider.Oo0(cause, Strings.decode("", ""));
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new RunnableTask(this, errorMessage));
    }

    @Override
    public final void prepareAsync() {
        if (this.isPlaybackActive()) {
            if (this.options.enableCaching) { this.pausePlayer(); }
            this.mediaPlayer.setLooping(false); this.controller.frameReceived = false;
            this.playbackHelper.onPlaybackStopped();
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 5));
        }
    }

    /**
     * Needs both videoUrl and surface. When b is true the current player is replaced, but only if
     * ready; otherwise it warns and keeps it. URLs without the decoded prefix get a fresh player
     * over all videoUrls; the rest are looked up through the holder's getOption.
     */
    public final void prepare(final boolean b) {
        if (this.mediaPlayer != null && !b) { return; }
        if (this.videoUrl != null) {
            if (this.surface != null) {
                if (b) {
                    if (this.isPlayerReady()) { this.mediaPlayer.start();
                        this.releasePlayer(); }
                    else { AppLog.warn(Strings.decode("", ""));
                        return; }
                }
                if (!this.videoUrl.startsWith(Strings.decode("", ""))) {
                    this.mediaPlayer = this.createPlayer();
                    final String userAgent = this.getUserAgent();
                    final Uri[] array = new Uri[this.videoUrls.length];
                    for (int i = 0; i < this.videoUrls.length; ++i) { array[i] = Uri.parse(this.videoUrls[i]); }
                    this.mediaPlayer.setDataSource(array, userAgent);
                }
                else {
                    final com.google.android.gms.internal.ads.OOu3007800Oo8_2 option = this.viewHolder.getOption(this.videoUrl);
                    if (option instanceof VideoPreloader) {
                        final VideoPreloader videoPreloader = (VideoPreloader)option;
                        // Marks the preloader completed and wakes any thread waiting on its
                        // monitor, then clears its listener and moves its player here, nulling the
                        // preloader's reference so one owner remains.
                        synchronized (videoPreloader) { videoPreloader.completed = true;
                            videoPreloader.notify(); }
                        videoPreloader.player.addListener(null);
                        final MediaPlayerBase player = videoPreloader.player;
                        videoPreloader.player = null;
                        this.mediaPlayer = player;
                        if (!this.mediaPlayer.isPlaying()) { AppLog.warn(Strings.decode("", "")); return; }
                    }
                    else if (option instanceof DownloadTask) {
                        final DownloadTask downloadThread = (DownloadTask)option;
                        final String userAgent2 = this.getUserAgent();
                        // Under the lock, useCache ensures the buffer is flipped for reading only
                        // once, since a second flip would set its limit to zero; cancelled is set
                        // in the same block.
                        synchronized (downloadThread.lock) {
                            if (downloadThread.buffer != null && !downloadThread.useCache) {
                                ((Buffer) downloadThread.buffer).flip(); downloadThread.useCache = true;
                            }
                            downloadThread.cancelled = true;
                        }
                        // Buffer, finished flag and url are read after the lock is released.
                        final ByteBuffer buffer = downloadThread.buffer;
                        final boolean finished = downloadThread.finished;
                        final String url = downloadThread.url;
                        if (url == null) {
                            AppLog.warn(Strings.decode("", ""));
                            return;
                        }
                        this.mediaPlayer = this.createPlayer();
                        this.mediaPlayer.prepareSource(new Uri[] { Uri.parse(url) }, userAgent2, buffer, finished);
                    }
                    else {
                        final String value = String.valueOf(this.videoUrl);
                        final String prefix = Strings.decode("", "");
                        AppLog.warn((value.length() != 0) ? prefix.concat(value) : new String(prefix));
                        return;
                    }
                }
                // Already playing with state 3 means startPlayback must run here: playbackState
                // now holds 3, so a later report of 3 would be dropped by onStateChanged.
                this.mediaPlayer.addListener(this);
                this.setVideoSurface(this.surface, false);
                if (this.mediaPlayer.isPlaying() && (this.playbackState = this.mediaPlayer.getVideoHeight()) == 3) { this.startPlayback(); }
            }
        }
    }

    @Override
    public final void onStateChanged(final int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            switch (playbackState) {
                case 3: { this.startPlayback();
                    break; }
                case 4: {
                    // Mirrors prepareAsync but skips setLooping and posts ViewTask 0.
                    if (this.options.enableCaching) { this.pausePlayer(); }
                    this.controller.frameReceived = false;
                    this.playbackHelper.onPlaybackStopped();
                    com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 0));
                    break;
                }
            }
        }
    }

    @Override
    public final void setAudioSessionId(int n) {
        if (this.mediaPlayer != null) { this.mediaPlayer.setAudioSessionId(n); }
    }

    @Override
    public final void setBufferSize(int n) {
        if (this.mediaPlayer != null) { this.mediaPlayer.setBufferSize(n); }
    }

    @Override
    public final void notifyCacheStatus(final boolean b, final long n) {
        if (this.viewHolder != null) {
            final AdExecutor executor = AdExecutors.executor;
            final NotifyRunnable task = new NotifyRunnable(this, b, n);
            ((AdExecutorService) executor).execute(task);
        }
    }

    @Override
    public final void setAudioStreamType(int n) {
        if (this.mediaPlayer != null) { this.mediaPlayer.setAudioStreamType(n); }
    }

    @Override
    public final void onSizeChanged(int a, int b) { this.videoWidth = a;
        this.videoHeight = b;
        this.updateAspectRatio(a, b); }

    @Override
    public final void pause() {
        if (this.isPlaybackActive()) {
            if (this.options.enableCaching && this.mediaPlayer != null) { this.mediaPlayer.setMuted(true); }
            this.mediaPlayer.setLooping(true);
            this.controller.onFrameReady();
            this.playbackHelper.onPlaybackStarted();
            this.callbacks.firstFrame = true;
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewTask(this, 6));
        }
        else { this.playPending = true; }
    }

    @Override
    public final int getState() { if (this.isPlaybackActive()) { return (int)this.mediaPlayer.getDuration(); }
        return 0; }

    /**
     * Ready means a player exists, reports playing and no load error has been recorded.
     */
    public final boolean isPlayerReady() { return this.mediaPlayer != null && this.mediaPlayer.isPlaying() && !this.hasError; }

    @Override
    public final int getVideoWidth() { return this.videoWidth; }

    @Override
    public final int getVideoHeight() { return this.videoHeight; }

    @Override
    public final void setListener(final com.google.android.gms.internal.ads.ou3007u3007800_2 adListener) {
        this.adListener = adListener; }

    /**
     * Adds to readiness that the player has left the initial state 1.
     */
    public final boolean isPlaybackActive() { return this.isPlayerReady() && this.playbackState != 1; }

    /**
     * Returns -1 when no player exists.
     */
    public final int getPlayerVideoWidth() {
        if (this.mediaPlayer != null) { return this.mediaPlayer.getVideoWidth(); }
        return -1;
    }

}
