/*
 * Holds a session parcel with mode, deadline and attempt count, each taken by position from the
 * interval, timeout and retries arguments.
 */
package app.api.client;

import app.account.SessionParcel;

public final class CallSpec {
  public final SessionParcel task;
  public final int mode;
  public final long deadline;
  public final int attempts;

  public CallSpec(SessionParcel request, int interval, long timeout, int retries) {
    this.task = request;
    this.mode = interval;
    this.deadline = timeout;
    this.attempts = retries;
  }
}
