/*
 * Adapts a TaskApiCall2 to the ApiCall contract. Its features and autoResolve flag answer
 * getRequiredFeatures and canRun, and doExecute hands the client and the completion source to the
 * builder's method. Every failure path completes the same TaskCompletionSource, which
 * registerListener also records in a PendingResultRegistry.
 */
package app.api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.core.Api;
import app.api.core.SimpleStatusException;
import app.api.core.StatusException;
import app.availability.Feature;
import app.strings.Strings;
import tasks.Executors2;
import tasks.SuccessForwarder;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskApiCall<ResultT> extends FeatureApiCall {
  public final TaskApiCall2<Object, ResultT> call;
  public final TaskCompletionSource<ResultT> taskCompletionSource;
  public final ApiContext apiContext;

  public TaskApiCall(
      int featureId,
      TaskApiCall2<Object, ResultT> call,
      TaskCompletionSource<ResultT> taskCompletionSource,
      ApiContext features) {
    super(featureId);
    this.taskCompletionSource = taskCompletionSource;
    this.call = call;
    this.apiContext = features;

    // Feature id 2 cannot be combined with autoResolve; the constructor throws
    // IllegalArgumentException for that pair.
    if (featureId == 2 && call.autoResolve) {
      throw new IllegalArgumentException(Strings.decode("", ""));
    }
  }

  @Override
  public void onFailure(Status status) {
    // A null apiContext makes this throw NullPointerException before the task is completed.
    Objects.requireNonNull(apiContext);
    // A status that carries a resolution becomes a SimpleStatusException, and any other status a
    // plain StatusException.
    taskCompletionSource.setException(status.getResolution() != null ? new SimpleStatusException(status) : new StatusException(status));
  }

  @Override
  public Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u3007o0u3007o0_2 apiCallRequester) {
    return call.features;
  }

  @Override
  public boolean canRun(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> apiCallRequester) {
    return call.autoResolve;
  }

  @Override
  public void registerListener(PendingResultRegistry registry, boolean z) {
    final TaskCompletionSource<ResultT> taskCompletionSource2 = this.taskCompletionSource;
    // The flag z decides whether cancelAll(false, ...) later fails this source.
    registry.taskSources.put(taskCompletionSource2, Boolean.valueOf(z));
    TaskImpl<ResultT> task = taskCompletionSource2.task;
    androidx.appcompat.widget.Ou3007_2 removeListener = new androidx.appcompat.widget.Ou3007_2(registry, taskCompletionSource2);
    Objects.requireNonNull(task);
    Executor executor = Executors2.BACKGROUND_EXECUTOR;
    // The Ou3007_2 listener built from the registry and source is attached through
    // SuccessForwarder on the background executor.
    task.listenerQueue.addListener(new SuccessForwarder<>(executor, (tasks.OnCompleteListener) removeListener));
    // Dispatching now means a task that has already completed still notifies the new listener.
    task.dispatchIfComplete();
  }

  @Override // app.api.client.ApiCall
  public void onException(Exception exc) {
    this.taskCompletionSource.setException(exc);
  }

  @Override // app.api.client.ApiCall
  public void doExecute(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> apiCallRequester) throws DeadObjectException {
    try {
      TaskApiCall2<Object, ResultT> taskApiCall2 = this.call;
      Api.Client client = apiCallRequester.〇O8O00oo〇;
      TaskCompletionSource<ResultT> taskCompletionSource2 = this.taskCompletionSource;
      ((SimpleTaskApiCall2) taskApiCall2).builder.method.accept(client, taskCompletionSource2);
    } catch (DeadObjectException e) {
      // Unlike SimpleTaskApiCall, a dead connection is rethrown without completing the task
      // source.
      throw e;
    } catch (RemoteException e2) {
      // toStatus builds a code-19 Status with no resolution, so onFailure stores a
      // StatusException.
      onFailure(ApiCall.toStatus(e2));
    } catch (RuntimeException e3) {
      // This also catches the ClassCastException raised when call is not a SimpleTaskApiCall2.
      this.taskCompletionSource.setException(e3);
    }
  }
}
