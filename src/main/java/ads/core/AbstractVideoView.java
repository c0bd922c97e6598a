/*
 * Abstract video surface built on TextureView. Subclasses supply playback control and the state
 * queries. The base class creates a frame throttle and a PlayerSettings2 bound to this view.
 * Several setters and callbacks get empty default bodies that subclasses may override.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

/**
 * TextureView is available only from API 14, so the class is marked for that level.
 */
@TargetApi(14)
public abstract class AbstractVideoView extends TextureView implements Refreshable {
    public final PlayerSettings2 playbackHelper;
    public final SurfaceFrameThrottle callbacks;

    public AbstractVideoView(final Context context) {
        super(context);
        this.callbacks = new SurfaceFrameThrottle(0);
        // PlayerSettings2 receives this view during construction, before any subclass fields have
        // been assigned.
        this.playbackHelper = new PlayerSettings2(context, this);
    }

    /**
     * The headers are ignored, and only the URL reaches setDataSource.
     */
    public void setDataSourceWithHeaders(final String url, final String[] headers) {
        this.setDataSource(url);
    }

    public abstract int getAudioSessionId();

    public abstract int getBufferedPercent();

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract String getDataSource();

    public abstract long getDuration();

    public abstract int getState();

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    /**
     * This hook is empty, so it has no effect unless a subclass overrides it.
     */
    public void onBufferingUpdate2(final int value) {
    }

    public void setAudioSessionId(final int value) {
    }

    public void setBufferSize(final int value) {
    }

    @Override
    public abstract void onRefresh();

    public void setAudioStreamType(final int value) {
    }

    public void onVideoSizeChanged2(final int value) {
    }

    public abstract void pause();

    public abstract void prepareAsync();

    public abstract void release();

    public abstract void seekTo(final int value);

    public abstract void setDataSource(final String url);

    public abstract void setListener(final com.google.android.gms.internal.ads.ou3007u3007800_2 listener);

    public abstract void setVolume(final float left, final float right);
}
