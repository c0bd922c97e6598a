/*
 * Bridges an abstract executeCall to a TaskCompletionSource: failure statuses, remote errors and
 * runtime exceptions all end up as exceptions on that source.
 */
package app.api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.core.StatusException;
import tasks.TaskCompletionSource;

/** A method call that completes a task source with its outcome. */
public abstract class SimpleTaskApiCall<T> extends FeatureApiCall {
  public final TaskCompletionSource<T> taskSource;

  public SimpleTaskApiCall(int featureId, TaskCompletionSource<T> source) {
    super(featureId);
    this.taskSource = source;
  }

  /** The implementation subclass should run the actual API call here. */
  public abstract void executeCall(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> apiClient) throws RemoteException;

  @Override
  public final void onFailure(Status error) {
    taskSource.setException(new StatusException(error));
  }

  @Override
  public final void onException(Exception e) {
    taskSource.setException(e);
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> supervisor) throws DeadObjectException {
    try {
      // DeadObjectException is caught before RemoteException because it is a subclass. It fails
      // the task and is then rethrown, so the caller also learns the connection died. Other remote
      // errors become status code 19 through toStatus, and runtime exceptions are stored as they
      // are.
      executeCall(supervisor);
    } catch (DeadObjectException e) {
      taskSource.setException(new StatusException(toStatus(e)));
      throw e;
    } catch (RemoteException e) {
      taskSource.setException(new StatusException(toStatus(e)));
    } catch (RuntimeException e) {
      taskSource.setException(e);
    }
  }
}
