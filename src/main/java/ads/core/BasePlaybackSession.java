/*
 * Keeps what a loaded ad was built from (context, config, response info) and relays lifecycle
 * changes to the context's listener set: destroy, pause and refresh each dispatch one event with a
 * null argument. State set across threads, the last playback error and the signal list, sits in
 * volatile fields so a write on one thread is seen on another. The constructor reads three fields
 * from the context at once, so it must not be null.
 */
package ads.core;

/** The base of every loaded ad: it keeps what it was built from and the error its playback ran into. */
public abstract class BasePlaybackSession {
    public final SessionContext context;
    public final RemoteConfig2 config;
    public final ExceptionInfo exceptionInfo;
    public final ExceptionInfo info;
    /** The last error of the ad's playback, kept until it is handed on and {@link #flush()}ed. */
    public volatile Object ioError;
    /** What the ad carries besides its response: the timer of the play time its loader recovered for it. */
    public final Metadata metadata = new Metadata();
    /** The ad's response info as the app reads it. */
    public final ResponseInfoSource response;
    /** The signal list the ad's listeners handed it once it loaded. */
    public volatile SignalList target;

    protected BasePlaybackSession(SessionContext context) {
        this.context = context;
        this.config = context.config;
        // exceptionInfo and info are the same responseInfo object under two names.
        this.exceptionInfo = context.responseInfo;
        this.info = context.responseInfo;
        // Built once here, so it wraps the responseInfo present at construction.
        this.response = new ResponseInfoSource(context.responseInfo);
    }

    /** Takes the signal list the ad's listeners hand it. */
    public void setTarget(SignalList target) {
        this.target = target;
    }

    /** The ad's metadata. */
    public static final class Metadata {
        public final Timer timer = new Timer();
    }

    /** How long the ad has already played, in milliseconds. */
    public static final class Timer {
        /**
         * Starts at 0 until setDuration is called; volatile like the outer fields.
         */
        private volatile long durationMs;

        public void setDuration(long durationMs) {
            this.durationMs = durationMs;
        }

        public long getDuration() {
            return durationMs;
        }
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
        // Only clears the field and dispatches nothing, so the error must be read before this
        // call.
        this.ioError = null;
    }
}
