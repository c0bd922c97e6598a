/*
 * Shared executors: DEFAULT runs each task on the calling thread, background is a cached thread
 * pool with named threads, and mainExecutor posts each task to the main looper.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Settings2 EXECUTOR = new Settings2(2);

    // Runs a task in place, on the thread that hands it over.
    public static final Executor DEFAULT = Runnable::run;

    // The SDK's worker threads.
    public static final DelegatingExecutorService background =
            new DelegatingExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory()));
    /**
     * These three are the same object as background, so work sent to any of them shares that one
     * pool.
     */
    public static final DelegatingExecutorService defaultExecutor = background;
    public static final DelegatingExecutorService secondaryExecutor = background;
    public static final DelegatingExecutorService executor = background;

    // The main thread.
    public static final DelegatingExecutorService mainExecutor =
            new DelegatingExecutorService((Executor) command -> new Handler(Looper.getMainLooper()).post(command));
    /**
     * The same object as mainExecutor, so its tasks also run on the main thread.
     */
    public static final DelegatingExecutorService notifyExecutor = mainExecutor;
}
