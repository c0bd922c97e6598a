package ads.core;

// Holds the signal graph's background executor source.
public final class BackgroundExecutors {
    public static final BackgroundExecutorSource backgroundExecutor = new BackgroundExecutorSource();

    private BackgroundExecutors() {
    }
}
