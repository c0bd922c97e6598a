/*
 * An ExecutorService that adds submitTask, which takes a Callable and returns an ExecutableFuture.
 */
package ads.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface TaskExecutorService extends ExecutorService {
    <T> ExecutableFuture<T> submitTask(Callable<T> callable);
}
