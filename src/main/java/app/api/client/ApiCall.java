package app.api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.strings.Strings;

/** Base for an API call that is run against a client holder. */
public abstract class ApiCall {
  public final int statusCode;

  public ApiCall(int featureId) {
    this.statusCode = featureId;
  }

  /** Creates a Status instance for the given RemoteException. */
  public static Status toStatus(RemoteException remoteException) {
    return new Status(19, remoteException.getClass().getSimpleName() + Strings.decode("", "") + remoteException.getLocalizedMessage());
  }

  /** Runs the call against the given client holder. */
  public abstract void doExecute(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> supervisor) throws DeadObjectException;

  /** Reports a failure status to the caller. */
  public abstract void onFailure(Status status);

  /** Registers this call's result with the registry. */
  public abstract void registerListener(PendingResultRegistry pendingResultRegistry, boolean z);

  public abstract void onException(Exception e);
}
