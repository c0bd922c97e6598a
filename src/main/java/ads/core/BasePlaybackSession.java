package ads.core;

/** The base of every loaded ad: it keeps what it was built from and the error its playback ran into. */
public abstract class BasePlaybackSession {
    public final SessionContext context;
    public final RemoteConfig2 config;
    public final ExceptionInfo exceptionInfo;
    public final ExceptionInfo info;
    /** The last error of the ad's playback, kept until it is handed on and {@link #flush()}ed. */
    public volatile Object ioError;

    protected BasePlaybackSession(SessionContext context) {
        this.context = context;
        this.config = context.config;
        this.exceptionInfo = context.responseInfo;
        this.info = context.responseInfo;
    }

    /** Tells the ad's lifecycle listeners that the ad is destroyed. */
    public void destroy() {
        this.context.listeners.dispatchStop(null);
    }

    /** Tells the ad's lifecycle listeners that the ad is paused. */
    public void pause() {
        this.context.listeners.dispatchPause(null);
    }

    /** Tells the ad's lifecycle listeners that the ad is shown again. */
    public void refresh() {
        this.context.listeners.dispatchStart(null);
    }

    /** Forgets the stored playback error once it has been handed on. */
    public void flush() {
        this.ioError = null;
    }
}
