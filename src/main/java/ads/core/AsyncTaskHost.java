/*
 * Gives a host's executor and settings object, typed by its AdSource and playback session.
 */
package ads.core;

import java.util.concurrent.Executor;

public interface AsyncTaskHost<U extends AdSource<A>, A extends BasePlaybackSession> {
    Executor getExecutor();

    EqualityContract getSettings();
}
