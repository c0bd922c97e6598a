/*
 * Holds a single-thread executor together with the current load task and the last load exception,
 * and isLoading reports whether a task is set. The two ChunkHeader constants differ only in their
 * first argument, 2 versus 3.
 */
package ads.core;

import app.strings.XorCodec;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public static final ChunkHeader LOAD_PRIORITY_HIGH = new ChunkHeader(2, -9223372036854775807L, 1);
    public static final ChunkHeader LOAD_PRIORITY_LOW = new ChunkHeader(3, -9223372036854775807L, 1);
    public final ExecutorService executor;
    public IOException loadException;
    public LoadTask<? extends LoadJob> loadTask;

    public TaskExecutor() {
        XorCodec.decode("",
                "");
        int version = BuildInfo2.VERSION_CODE;
        XorCodec.decode("",
                "");
        // With one worker thread, submitted tasks run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(1));
    }

    public final boolean isLoading() {
        // Reads only loadTask, so a stored loadException does not affect the result.
        return this.loadTask != null;
    }
}
