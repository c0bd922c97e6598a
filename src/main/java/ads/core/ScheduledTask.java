/*
 * Holds the cache object and executor it is built with as public final fields, set once in the
 * constructor and read directly by its users.
 */
package ads.core;

import java.util.concurrent.Executor;

/**
 * The task that looks up a preloaded ad for a request of one ad format, over the format's response
 * cache and on its executor (the preload cache keeps it; preloading itself needs the SDK's preloader).
 */
public final class ScheduledTask<SourceT, AdT> {
    public final Object cache;
    public final Executor executor;

    public ScheduledTask(Object cache, Executor executor) {
        this.cache = cache;
        this.executor = executor;
    }
}
