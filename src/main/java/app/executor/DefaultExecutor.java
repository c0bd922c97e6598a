package app.executor;

import java.util.concurrent.Executor;

import app.tasks.TaskLauncher;
import app.util.AppScope;

import sdfhl.CKOJ;

public final class DefaultExecutor implements Executor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Reading the singleton makes sure CKOJ is initialised before the task is launched
        CKOJ ckoj = CKOJ.INSTANCE;
        TaskLauncher.launch(
                AppScope.INSTANCE, null, null,
                new ConfigRunnableTask(runnable, null),
                3, null);
    }
}
