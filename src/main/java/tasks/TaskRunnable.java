/*
 * Runnable with two modes set by the constructor. Kind 0 calls a Callable and completes a TaskImpl
 * with its value or error. Kind 1 resumes a CancellableContinuation undispatched with Unit,
 * passing the dispatcher.
 */
package tasks;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public TaskRunnable(TaskImpl taskSource, Callable callable) {
        kind = 0;
        first = taskSource;
        second = callable;
    }

    public TaskRunnable(CoroutineDispatcher dispatcher, CancellableContinuation resumable) {
        kind = 1;
        first = dispatcher;
        second = resumable;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            // Throwables that are not Exceptions, such as Errors, are wrapped in RuntimeException
            // because setException takes an Exception.
            try {
                ((TaskImpl) first).setResult(((Callable) second).call());
            } catch (Exception e) {
                ((TaskImpl) first).setException(e);
            } catch (Throwable th) {
                ((TaskImpl) first).setException(new RuntimeException(th));
            }
            break;
            // Any kind other than 0 takes the continuation path.
            default:
                ((CancellableContinuation) second).resumeUndispatched((CoroutineDispatcher) first, Unit.INSTANCE);
        }
    }
}
