/*
 * Turns a finished task into a session record and posts it to a handler as message 18. onComplete
 * checks a condition on the client and the global flags, then looks up the holder for the key and
 * goes on only if its client is of the expected connection class. It derives a status code, a
 * connection error code and optional timing from the task. Throttling values come from the global
 * flags, from fixed fallbacks when there are no flags, or from the per-connection configuration
 * that findThrottleConfig returns. A null result from findThrottleConfig cancels the report.
 */
package app.api.client;

import android.os.Handler;

import app.account.ConfigSingleton;
import app.account.ConnectionParams;
import app.account.ConnectionResponse;
import app.account.ParcelFlags;
import app.account.SessionParcel;
import app.api.core.StatusException;
import app.availability.ConnectionResult;
import com.google.android.gms.common.util.ArrayUtils;

import com.google.android.gms.common.api.Status;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ClientMetricsCallback<T> implements OnCompleteListener<T> {
  public final com.google.android.gms.common.api.internal.u3007Ooo_2 client;
  public final int sourceId;
  public final ApiKey<?> key;
  /**
   * Acts both as a switch and as the start time of the record: any positive value enables timing
   * and is copied in as the start.
   */
  public final long timeoutMillis;

  public ClientMetricsCallback(com.google.android.gms.common.api.internal.u3007Ooo_2 client, int sourceId, ApiKey key, long timeoutMillis) {
    this.client = client;
    this.sourceId = sourceId;
    this.key = key;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void onComplete(Task<T> task) {
    int minutes;
    int pauseMinutes;
    int resumeMinutes;
    if (client.〇oO()) {
      ParcelFlags parcelFlags = ConfigSingleton.getInstance().config;
      // Reporting goes on when there are no global flags or when they are enabled.
      if (parcelFlags == null || parcelFlags.enabledFlag) {
        com.google.android.gms.common.api.internal.u3007Ooo_2 apiManager = this.client;
        com.google.android.gms.common.api.internal.u3007o0u3007o0_2 holder = apiManager.〇o08o.get(this.key);
        if (holder != null && (holder.〇O8O00oo〇 instanceof com.google.android.gms.common.internal.O8u3007oO8u300788_2)) {
          com.google.android.gms.common.internal.O8u3007oO8u300788_2 gmsClient = (com.google.android.gms.common.internal.O8u3007oO8u300788_2) holder.〇O8O00oo〇;
          long timeout = this.timeoutMillis;
          // Timing needs a positive value; with 0 both recorded times stay 0.
          boolean recordTiming = timeout > 0;
          int i = gmsClient.O〇〇〇o;
          if (parcelFlags != null) {
            boolean checkedTiming = recordTiming & parcelFlags.checkedFlag;
            int totalCount = parcelFlags.versionCode;
            int failureCount = parcelFlags.extraCount;
            minutes = parcelFlags.resultCode;
            // When the client has a connection response and the check on it fails, the
            // per-connection configuration decides; otherwise the global checked flag gates
            // timing.
            if ((gmsClient.o〇0〇8o〇 != null) && !gmsClient.〇o〇0O〇0O()) {
              ConnectionParams 配置 = findThrottleConfig(holder, gmsClient, this.sourceId);
              // A null configuration drops the report, so no message is sent.
              if (配置 == null) {
                return;
              }
              // The per-connection configuration replaces the global timing setting.
              recordTiming = 配置.isEnabled && this.timeoutMillis > 0;
              minutes = 配置.mode;
            } else {
              recordTiming = checkedTiming;
            }
            // pauseMinutes takes versionCode and resumeMinutes takes extraCount in both branches;
            // only minutes and timing differ.
            pauseMinutes = totalCount;
            resumeMinutes = failureCount;
          } else {
            // Without global flags the CallSpec gets 0, 5000 and 100 for pause, resume and
            // minutes, and timing keeps its positive-timeout rule.
            pauseMinutes = 0;
            minutes = 100;
            resumeMinutes = 5000;
          }
          int statusCode;
          int connectionErrorCode;
          // Success gives codes 0 and 0, and cancellation gives 100 and -1. A StatusException
          // gives its status code plus the connection result's error code, or -1 if there is none.
          // Any other failure gives 101 and -1.
          if (task.isSuccessful()) {
            statusCode = 0;
            connectionErrorCode = 0;
          } else if (task.isCanceled()) {
            statusCode = 100;
            connectionErrorCode = -1;
          } else {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
              Status status = ((StatusException) exception).status;
              statusCode = status.getStatusCode();
              com.google.android.gms.common.ConnectionResult connectionResult = status.getConnectionResult();
              connectionErrorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
            } else {
              statusCode = 101;
              connectionErrorCode = -1;
            }
          }
          long startTimeMillis = 0;
          long endTimeMillis = 0;
          if (recordTiming) {
            startTimeMillis = timeoutMillis;
            endTimeMillis = System.currentTimeMillis();
          }
          SessionParcel parcel = new SessionParcel(sourceId, statusCode, connectionErrorCode, startTimeMillis, endTimeMillis, null, null, i);
          Handler handler = client.O〇;
          // The CallSpec is handled later on the handler's looper thread, not inside this
          // callback.
          handler.sendMessage(handler.obtainMessage(18, new CallSpec(parcel, pauseMinutes, resumeMinutes, minutes)));
        }
      }
    }
  }

  // Returns the connection's configuration when the given id passes its id lists and the holder is below its limit.
  public static ConnectionParams findThrottleConfig(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> holder, com.google.android.gms.common.internal.O8u3007oO8u300788_2<?> gmsClient, int i) {
    ConnectionResponse connectionResponse = gmsClient.o〇0〇8o〇;
    ConnectionParams configResponse = connectionResponse == null ? null : connectionResponse.status;
    // Only a primary configuration is used; a missing response or a non-primary one gives null.
    if (configResponse == null || !configResponse.isPrimary) {
      return null;
    }
    // A primary id list must contain the id. Without one, the secondary list excludes, so id 7
    // listed in extraIds is rejected. With neither list, any id passes.
    int[] signaturePrimary = configResponse.primaryIds;
    if (signaturePrimary == null) {
      int[] signatureSecondary = configResponse.extraIds;
      if (signatureSecondary != null && ArrayUtils.contains(signatureSecondary, i)) {
        return null;
      }
    } else if (!ArrayUtils.contains(signaturePrimary, i)) {
      return null;
    }
    // The limit is strict: a holder value equal to mode returns null.
    return holder.〇80o < configResponse.mode ? configResponse : null;
  }
}
