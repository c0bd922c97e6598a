/*
 * Executor that runs each Runnable as a fire-and-forget coroutine in GlobalScope, wrapped in
 * ConfigRunnableTask; execute returns at once and the task is bound to no lifecycle.
 */
package app.executor;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import sdfhl.CKOJ;

public final class DefaultExecutor implements Executor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Reading the singleton makes sure CKOJ is initialised before the task is launched
        CKOJ ckoj = CKOJ.INSTANCE;
        // The context carries no dispatcher, so the coroutine is scheduled at once on
        // Dispatchers.Default and tasks may run concurrently.
        BuildersKt.launch(
                GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConfigRunnableTask(runnable));
    }
}
