/*
 * Narrows all three submit overloads of ExecutorService so each returns an ExecutableFuture,
 * letting callers attach completion listeners without casting.
 */
package ads.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted tasks come back as futures that take completion listeners. */
public interface ListeningExecutor extends ExecutorService {
    @Override
    <T> ExecutableFuture<T> submit(Callable<T> task);

    @Override
    ExecutableFuture<?> submit(Runnable task);

    @Override
    <T> ExecutableFuture<T> submit(Runnable task, T result);
}
