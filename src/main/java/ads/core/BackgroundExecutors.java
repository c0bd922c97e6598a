/*
 * Static holders only, never instantiated.
 */
package ads.core;

// Holds the signal graph's background executor source.
public final class BackgroundExecutors {
    /**
     * Made once when the class loads and shared by all who read the field.
     */
    public static final BackgroundExecutorSource backgroundExecutor = new BackgroundExecutorSource();
    // The SDK's worker threads, for steps that run off the caller's thread.
    public static final java.util.concurrent.Executor background = AdExecutors.background;

    private BackgroundExecutors() {
    }
}
