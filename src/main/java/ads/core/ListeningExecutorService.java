package ads.core;

import java.util.concurrent.Callable;

/**
 * The listening executor service. Implementations serve every caller that holds it under one of
 * its other names ({@link TrackingExecutor}, {@link AdExecutor}, {@link AdExecutorService}).
 */
public interface ListeningExecutorService extends TrackingExecutor, AdExecutor, AdExecutorService {
    <T> ExecutableFuture<T> submitCallable(Callable<T> callable);
}
