package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ads.overlay.TransformHelper;
import ads.perf.PerfSampler;
import ads.webview.SignalServices;
import app.api.client.TaskRunner;
import app.strings.Strings;
import app.util3.AppLog;
import app.util3.DispatchRunnable;
import app.util3.TaskRunnable;

@TargetApi(14)
public final class VideoTextureView extends AbstractVideoView implements TextureView.SurfaceTextureListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    public static final Map<Integer, String> playerErrorNames = new HashMap<>();
    public int bufferPercent;
    public final boolean muteWhenPaused;
    public final PerceptualHashTracker playbackController;
    public PanoramaRenderer frameRenderer;
    public MediaPlayer mediaPlayer;
    public int playState = 0;
    public final MediaPlayerControl playbackCallback;
    public com.google.android.gms.internal.ads.ou3007u3007800_2 videoListener;
    public int seekPosition;
    public int targetState = 0;
    public int videoHeight;
    public Uri videoUri;
    public int videoWidth;
    public final boolean useCustomSurface;
    public Integer cachedDuration = null;
    public boolean autoPlayPending = false;

    static {
        playerErrorNames.put(-1004, Strings.decode("", ""));
        playerErrorNames.put(-1007, Strings.decode("", ""));
        playerErrorNames.put(-1010, Strings.decode("", ""));
        playerErrorNames.put(-110, Strings.decode("", ""));
        playerErrorNames.put(3, Strings.decode("", ""));
        playerErrorNames.put(100, Strings.decode("", ""));
        playerErrorNames.put(1, Strings.decode("", ""));
        playerErrorNames.put(1, Strings.decode("", ""));
        playerErrorNames.put(700, Strings.decode("", ""));
        playerErrorNames.put(701, Strings.decode("", ""));
        playerErrorNames.put(702, Strings.decode("", ""));
        playerErrorNames.put(800, Strings.decode("", ""));
        playerErrorNames.put(801, Strings.decode("", ""));
        playerErrorNames.put(802, Strings.decode("", ""));
        playerErrorNames.put(901, Strings.decode("", ""));
        playerErrorNames.put(902, Strings.decode("", ""));
    }


    public VideoTextureView(Context ctx, MediaPlayerControl callback, boolean surface, boolean mute, PerceptualHashTracker state) {
        super(ctx);

        setSurfaceTextureListener(this);

        playbackCallback = callback;
        playbackController = state;
        useCustomSurface = surface;
        muteWhenPaused = mute;
        playbackController.recordSnapshot(this);
    }

    // Plays briefly with the volume off so that a first frame is shown, then pauses again.
    public void renderPreviewFrame() {
        if (!muteWhenPaused) {
            return;
        }
        if (isInPlaybackState() && mediaPlayer.getCurrentPosition() > 0 && targetState != 3) {
            AppLog.verbose(Strings.decode("", ""));
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } catch (IllegalStateException e) {
                }
            } else {
                AppLog.warn(Strings.decode("", ""));

            }

            //call play
            mediaPlayer.start();
            //wait for progress to update or 250ms, whichever comes first, and then immediately pause
            long loadStartTime;
            int loadStartPosition = mediaPlayer.getCurrentPosition();
            for (loadStartTime = SignalServices.instance.buildInfo.currentTimeMillis(); isInPlaybackState() && mediaPlayer.getCurrentPosition() == loadStartPosition && SignalServices.instance.buildInfo.currentTimeMillis() - loadStartTime <= 250; ) {
                //do loop until time has elapsed
            }
            mediaPlayer.pause();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        float leftVolume = playbackHelper.muted ? 0.0f : playbackHelper.volume;
        float rightVolume = playbackHelper.audioEnabled ? leftVolume : 0.0f;

        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(rightVolume, rightVolume);
            } catch (IllegalStateException e) {
            }
        } else {
            AppLog.warn(Strings.decode("", ""));
        }
    }

    @Override
    public void setDataSource(String str) {
        Uri uri = Uri.parse(str);
        ParsedLinkParams data = ParsedLinkParams.fromUri(uri);
        if (data == null || data.requestId != null) {
            if (data != null) {
                videoUri = Uri.parse(data.requestId);
            } else {
                videoUri = uri;
            }
            seekPosition = 0;
            openVideo();
            requestLayout();
            invalidate();
        }
    }

    public void openVideo() {
        AppLog.verbose(Strings.decode("", ""));
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (videoUri != null && surfaceTexture != null) {
            releasePlayer(false);
            try {
                TransformHelper performance = SignalServices.instance.timeProvider;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                bufferPercent = 0;
                if (useCustomSurface) {
                    frameRenderer = new PanoramaRenderer(getContext());
                    frameRenderer.width = getWidth();
                    frameRenderer.height = getHeight();
                    frameRenderer.inputSurface = surfaceTexture;
                    frameRenderer.start();
                    SurfaceTexture mediaplayerSurface;
                    if (frameRenderer.inputSurface == null) {
                        mediaplayerSurface = null;
                    } else {
                        // Wait until the renderer has created its own texture.
                        try {
                            frameRenderer.readyLatch.await();
                        } catch (InterruptedException e) {
                        }
                        mediaplayerSurface = frameRenderer.surfaceTexture;
                    }
                    if (mediaplayerSurface != null) {
                        surfaceTexture = mediaplayerSurface;
                    } else {
                        frameRenderer.stop();
                        frameRenderer = null;
                    }
                }
                mediaPlayer.setDataSource(getContext(), videoUri);
                PerfSampler perfSampler = SignalServices.instance.sampler;
                Surface surface = new Surface(surfaceTexture);
                mediaPlayer.setSurface(surface);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.prepareAsync();
                setPlayState(1);
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                String str = String.valueOf(videoUri);
                AppLog.warnThrowable(Strings.decode("", "").concat(str), e);
                onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @Override
    public void prepareAsync() {

        AppLog.verbose(Strings.decode("", ""));
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            setPlayState(0);
            targetState = 0;
        }
        playbackController.reportStats();
    }

    @Override
    public void setListener(com.google.android.gms.internal.ads.ou3007u3007800_2 videoInfo) {
        videoListener = videoInfo;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public void setVolume(float newVolume, float maxVolume) {
        if (frameRenderer != null) {
            frameRenderer.applyDrag(newVolume, maxVolume);
        }
    }

    @Override
    public long getCurrentPosition() {
        return cachedDuration != null ? cachedDuration.intValue() * ((long) (isInPlaybackState() ? mediaPlayer.getDuration() : -1)) : -1;

    }

    public void setPlayState(int state) {
        if (state == 3) {
            playbackController.onFrameReady();
            playbackHelper.onPlaybackStarted();
        } else if (playState == 3) {
            playbackController.frameReceived = false;
            playbackHelper.onPlaybackStopped();
        }
        playState = state;
    }

    @Override
    public long getBufferedPosition() {
        return cachedDuration != null ? getCurrentPosition() * ((long) bufferPercent) / 100 : -1;


    }

    @Override
    public void seekTo(int percentage) {
        AppLog.verbose(new StringBuilder(34).append(Strings.decode("", "")).append(percentage).toString());
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(percentage);
            seekPosition = 0;
        } else {
            seekPosition = percentage;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AppLog.verbose(Strings.decode("", ""));
        setPlayState(5);
        targetState = 5;
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewActionRunnable(this, 0));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String whatName = playerErrorNames.get(what);
        String extraName = playerErrorNames.get(extra);
        AppLog.warn(new StringBuilder(String.valueOf(whatName).length() + 38 + String.valueOf(extraName).length())
                .append(Strings.decode("", ""))
                .append(whatName).append(Strings.decode("", "")).append(extraName).toString());
        setPlayState(-1);
        targetState = -1;
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new TaskRunnable(this, whatName, extraName));
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        String whatName = playerErrorNames.get(what);
        String extraName = playerErrorNames.get(extra);

        AppLog.verbose(new StringBuilder(String.valueOf(whatName).length() + 37 + String.valueOf(extraName).length())
                .append(Strings.decode("", ""))
                .append(whatName).append(Strings.decode("", "")).append(extraName).toString());
        return true;
    }

    @Override
    public void onMeasure(int intWidthSpec, int intHeightSpec) {
        int width = getDefaultSize(videoWidth, intWidthSpec);
        int height = getDefaultSize(videoHeight, intHeightSpec);
        if (videoWidth > 0 && videoHeight > 0 && frameRenderer == null) {
            int specWidth = MeasureSpec.getMode(intWidthSpec);
            width = MeasureSpec.getSize(intWidthSpec);
            int specHeight = MeasureSpec.getMode(intHeightSpec);
            height = MeasureSpec.getSize(intHeightSpec);
            if (specWidth == 1073741824 && specHeight == 1073741824) {
                // Keep the video's aspect ratio inside the exact bounds.
                if (videoWidth * height < width * videoHeight) {
                    width = videoWidth * height / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (specWidth == 1073741824) {
                int scaledHeight = videoHeight * width / videoWidth;
                if (specHeight != -2147483648 || scaledHeight <= height) {
                    height = scaledHeight;
                }
            } else if (specHeight == 1073741824) {
                int scaledWidth = videoWidth * height / videoHeight;
                if (specWidth != -2147483648 || scaledWidth <= width) {
                    width = scaledWidth;
                }
            } else {
                int scaledWidth;
                if (specHeight == -2147483648 && videoHeight > height) {
                    scaledWidth = height * videoWidth / videoHeight;
                } else {
                    scaledWidth = videoWidth;
                    height = videoHeight;
                }
                if (specWidth == -2147483648 && scaledWidth > width) {
                    height = videoHeight * width / videoWidth;
                } else {
                    width = scaledWidth;
                }
            }
        }

        setMeasuredDimension(width, height);
        if (frameRenderer != null) {
            frameRenderer.setSize(width, height);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mpTopic) {
        AppLog.verbose(Strings.decode("", ""));
        setPlayState(2);
        playbackController.finishSession();
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new DispatchRunnable(this, mpTopic));
        videoWidth = mpTopic.getVideoWidth();
        videoHeight = mpTopic.getVideoHeight();
        if (seekPosition != 0) {
            seekTo(seekPosition);
        }
        renderPreviewFrame();
        int i = videoWidth;
        int i2 = videoHeight;
        AppLog.info(new StringBuilder(62)
                .append(Strings.decode("", "")).append(i)
                .append(Strings.decode("", "")).append(i2).toString());
        if (targetState == 3) {
            pause();
        }
        onRefresh();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        AppLog.verbose(Strings.decode("", ""));
        openVideo();
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewActionRunnable(this, 1));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AppLog.verbose(Strings.decode("", ""));
        if (mediaPlayer != null && seekPosition == 0) {
            seekPosition = mediaPlayer.getCurrentPosition();
        }
        if (frameRenderer != null) {
            frameRenderer.stop();
        }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewActionRunnable(this, 2));
        releasePlayer(true);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        AppLog.verbose(Strings.decode("", ""));
        boolean newTarget = targetState == 3;
        boolean notifyVideoSizeChange = videoWidth == width && videoHeight == height;
        if (mediaPlayer != null && newTarget && notifyVideoSizeChange) {
            if (seekPosition != 0) {
                seekTo(seekPosition);
            }
            pause();
        }
        if (frameRenderer != null) {
            frameRenderer.setSize(width, height);
        }
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new CallbackRunnable2(this, width, height));
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        playbackController.onFrameSnapshot(this);
        callbacks.onFrameAvailable(surface, videoListener);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mpVideoSize, int playerAdapter, int muted) {
        AppLog.verbose(new StringBuilder(57).append(Strings.decode("", "")).append(playerAdapter).append(Strings.decode("", "")).append(muted).toString());
        videoWidth = mpVideoSize.getVideoWidth();
        videoHeight = mpVideoSize.getVideoHeight();
        if (!(videoWidth == 0 || videoHeight == 0)) {
            requestLayout();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        AppLog.verbose(new StringBuilder(58).append(Strings.decode("", "")).append(visibility).toString());
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new TaskRunner(this, visibility));
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public String toString() {
        String classDescriptor = VideoTextureView.class.getName();
        String hash = Integer.toHexString(hashCode());
        return androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(
                new StringBuilder(classDescriptor.length() + 1 + String.valueOf(hash).length()), classDescriptor,
                "1g==\n", "ls4zbgiC69I=\n", hash);
    }

    @Override
    public int getAudioSessionId() {
        return !isInPlaybackState() ? -1 : mediaPlayer.getDuration();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public String getDataSource() {
        String videoURI = Strings.decode("", "");
        if (true == useCustomSurface) {
            videoURI += Strings.decode("", "");
        }
        return videoURI;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    public void releasePlayer(boolean z) {
        AppLog.verbose(Strings.decode("", ""));
        if (frameRenderer != null) {
            frameRenderer.stop();
            frameRenderer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            setPlayState(0);
            if (z) {
                targetState = 0;
            }
        }
    }

    @Override
    public void release() {
        AppLog.verbose(Strings.decode("", ""));
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayState(4);
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewActionRunnable(this, 4));
        }
        targetState = 4;
    }

    @Override
    public void pause() {
        AppLog.verbose(Strings.decode("", ""));
        if (isInPlaybackState()) {
            mediaPlayer.start();
            setPlayState(3);
            callbacks.firstFrame = true;
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ViewActionRunnable(this, 3));
        }
        targetState = 3;
    }

    @Override
    public int getState() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferedPercent() {
        if (Build.VERSION.SDK_INT < 26 || !isInPlaybackState()) {
            return -1;
        }
        return mediaPlayer.getMetrics().getInt(Strings.decode("", ""));
    }

    // The player is usable once it has been prepared and is not in an error state.
    public boolean isInPlaybackState() {
        return (mediaPlayer == null || playState == -1 || playState == 0 || playState == 1) ? false : true;
    }

}
