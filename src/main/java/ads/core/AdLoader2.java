/*
 * Builds a loader that starts two background loads of LoadState on the given executor,
 * InstallIdCallable with index 0 for startup and index 1 for refresh, and keeps both tasks as
 * futures. The startup load runs only when the screen settings flag is enabled; otherwise
 * startupFuture is an already finished task holding DefaultLoggerProvider.DEFAULT_LOGGER. Each
 * task that runs gets a TaggedDispatcher2 listener bound to the same executor.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

import tasks.FailureCompletionListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public final class AdLoader2 {
    public final Context appContext;
    public final ResultSource<LoadState> requestFactory;
    public final ResultSource<LoadState> responseFactory;
    public final EventLogger settings;
    public final Executor executor;
    public Task<LoadState> startupFuture;
    public Task<LoadState> refreshFuture;

    public AdLoader2(Context context, Executor executor, EventLogger clientSettings,
            AbstractStatusSource screenSettings, DefaultLoggerProvider requestFactory, ProviderHolder2 responseFactory) {
        this.appContext = context;
        this.executor = executor;
        this.settings = clientSettings;

        this.requestFactory = requestFactory;
        this.responseFactory = responseFactory;
    }

    public static AdLoader2 create(final Context context, final Executor executor,
            EventLogger clientSettings, AbstractStatusSource screenSettings) {
        // New DefaultLoggerProvider and ProviderHolder2 instances become this loader's
        // requestFactory and responseFactory.
        final AdLoader2 adLoader = new AdLoader2(context, executor, clientSettings,
                screenSettings, new DefaultLoggerProvider(), new ProviderHolder2());
        // screenSettings must be a LabeledFlags for this cast to succeed.
        if (((LabeledFlags) screenSettings).enabled) {
            Task<LoadState> startupTask = Tasks.call(executor, new InstallIdCallable(adLoader, 0));
            TaggedDispatcher2 startupListener = new TaggedDispatcher2(adLoader);
            TaskImpl<LoadState> startupImpl = (TaskImpl<LoadState>) startupTask;
            // register the failure listener and deliver at once if the task already finished
            startupImpl.listenerQueue.addListener(new FailureCompletionListener<>(executor, startupListener));
            startupImpl.dispatchIfComplete();
            adLoader.startupFuture = startupTask;
        } else adLoader.startupFuture = Tasks.forResult(DefaultLoggerProvider.DEFAULT_LOGGER);
        // The refresh task starts whatever the flag says, so refreshFuture is never a preset
        // result; its listener setup repeats the startup steps with index 1.
        Task<LoadState> refreshTask = Tasks.call(executor, new InstallIdCallable(adLoader, 1));
        TaggedDispatcher2 refreshListener = new TaggedDispatcher2(adLoader);
        TaskImpl<LoadState> refreshImpl = (TaskImpl<LoadState>) refreshTask;
        refreshImpl.listenerQueue.addListener(new FailureCompletionListener<>(executor, refreshListener));
        refreshImpl.dispatchIfComplete();
        adLoader.refreshFuture = refreshTask;
        // create returns without waiting for either task; callers read the results through
        // startupFuture and refreshFuture.
        return adLoader;

    }
}
