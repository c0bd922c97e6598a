/*
 * Specialises the playback session for ads shown on their own; release simply forwards to destroy,
 * so replacing an ad notifies its lifecycle listeners.
 */
package ads.core;

/** An ad that is shown by itself (app-open, overlay): a {@link BasePlaybackSession}. */
public abstract class BaseHolder extends BasePlaybackSession {
    protected BaseHolder(SessionContext context) {
        super(context);
    }

    /** Lets go of the ad when another one takes its place: the ad is destroyed. */
    public void release() {
        destroy();
    }
}
