package ads.core;

// The executor that runs a task in place, on the thread that hands it over.
public final class DirectExecutors {
    public static final DelegatingExecutorService direct = ExecutorHolder.DIRECT;

    private DirectExecutors() {
    }
}
