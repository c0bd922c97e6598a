/*
 * Static helpers for Task: blocking waits, combinators and factories for tasks that are already
 * finished. The waits and whenAll attach one CompletionListener (a LatchHolder or a
 * CompletionCounter) to a task's success, failure and cancel hooks through registerListeners. They
 * then either block on the latch or return a combined task. getResult turns a finished task's
 * outcome into a value or a thrown exception.
 */
package tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import common.LatchHolder;
import strings.StringLookup;

public final class Tasks {
    /**
     * An already complete task skips the latch; otherwise the call blocks without a time limit and
     * reads the outcome through getResult afterwards.
     */
    public static <TResult> TResult await2(Task<TResult> task) throws InterruptedException, ExecutionException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread(StringLookup.get("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, StringLookup.get("", ""));
        if (task.isComplete()) {
            return getResult(task);
        }

        LatchHolder latchHolder = new LatchHolder(13);
        registerListeners(task, latchHolder);
        ((CountDownLatch) latchHolder.value).await();

        return getResult(task);
    }

    public static Task<Void> whenAll(final Collection<? extends Task<?>> tasks) {
        // A null or empty collection gives an already finished task with a null result.
        if ((tasks == null) || tasks.isEmpty()) {
            return forResult(null);
        }

        // Every element is checked before any listener is registered, so a null entry throws
        // without leaving listeners on the other tasks.
        for (final Task<?> task : tasks) {
            if (task == null) throw new NullPointerException(StringLookup.get("", ""));
        }

        final TaskImpl<Void> internal = new TaskImpl<>();
        // The counter receives tasks.size(), so a task listed twice counts as two entries and is
        // registered twice.
        final CompletionCounter completionCounter = new CompletionCounter(tasks.size(), internal);

        for (Task<?> task : tasks) {
            registerListeners(task, completionCounter);
        }

        return internal;
    }

    public static Task whenAllResult(Task... tasks) {
        // An empty array gives a finished task holding an empty list without calling whenAll; a
        // null element throws inside whenAll.
        if (tasks.length == 0) {
            return forResult(Collections.emptyList());
        }

        Collection asList = Arrays.asList(tasks);
        if (asList != null && !asList.isEmpty()) {
            Task allTask = whenAll(asList);
            androidx.lifecycle.u30078u30070_2 continuation = new androidx.lifecycle.u30078u30070_2(asList);

            // The combined task is chained with a continuation built from the same list, run
            // through Executors2.BACKGROUND_EXECUTOR.
            return allTask.continueWithTask(Executors2.BACKGROUND_EXECUTOR, continuation);
        } else {
            return forResult(Collections.emptyList());
        }
    }

    @Deprecated
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, StringLookup.get("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callable, StringLookup.get("", ""));

        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        // The task is returned once the runnable is handed off; with DirectExecutor the runnable
        // runs on the calling thread before this returns.
        executor.execute(new TaskRunnable(taskImpl, callable));
        return taskImpl;
    }

    public static <TResult> TResult awaitWithTimeout(Task<TResult> task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread(StringLookup.get("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, StringLookup.get("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(unit, StringLookup.get("", ""));
        if (task.isComplete()) {
            return getResult(task);
        } else {
            LatchHolder latchHolder = new LatchHolder(13);
            registerListeners(task, latchHolder);
            // await returns false when time runs out. For example, a timeout of 5 SECONDS with no
            // outcome throws TimeoutException; nothing here cancels the task or removes its
            // listeners.
            if (((CountDownLatch) latchHolder.value).await(timeout, unit)) {
                return getResult(task);
            } else {
                throw new TimeoutException(StringLookup.get("", ""));
            }
        }
    }

    public static <TResult> Task<TResult> forException(Exception exc) {
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        taskImpl.setException(exc);
        return taskImpl;
    }

    public static <TResult> Task<TResult> forResult(TResult tresult) {
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        taskImpl.setResult(tresult);
        return taskImpl;
    }

    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        // Success is checked first, then cancellation, and any other state is treated as failure
        // with the task's exception as the cause.
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException(StringLookup.get("", ""));
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public static <T> void registerListeners(Task<T> task, CompletionListener<? super T> completionListener) {
        // The one listener object is added to all three hooks, so CompletionListener must serve as
        // the success, failure and cancel callback.
        Executor executor = Executors2.MAIN_THREAD_EXECUTOR;
        task.addOnSuccessListener(executor, completionListener);
        task.addOnFailureListener(executor, completionListener);
        task.addOnCanceledListener(executor, completionListener);
    }
}
