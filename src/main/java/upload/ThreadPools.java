/*
 * Shared single-thread executor, so its tasks run one at a time in submission order.
 */
package upload;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The report uploader's background executor. */
public final class ThreadPools {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
