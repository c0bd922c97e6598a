/*
 * Tracks consecutive failed responses and decides when the next HTTP request may go out.
 * onResponse sets failureCount and nextAllowedMillis under the object's lock, and isRequestAllowed
 * reads both under it.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import app.time.Clock;

public class RetryBackoff {
  public static final long DEFAULT_RETRY_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  public static final long MAX_RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);
  public int failureCount;
  public long nextAllowedMillis;
  public final Clock clock = Clock.getInstance();

  /** Returns if it is a good time for this client to make a request. */
  public synchronized boolean isRequestAllowed() {
    return failureCount == 0
        || clock.currentTimeMillis() > nextAllowedMillis;
  }

  /** Records a response status and schedules when the next request may be made. */
  public synchronized void onResponse(int httpStatus) {
    // 2xx, 401 and 404 count as success and zero failureCount; nextAllowedMillis keeps its old
    // value, which isRequestAllowed ignores while the count is zero.
    boolean success = (httpStatus >= 200 && httpStatus < 300) || (httpStatus == 401) || httpStatus == 404;

    if (success) {
      synchronized (this) {
        failureCount = 0;
      }
    } else {
      failureCount++;
      long nextRetryDelay;
      synchronized (this) {
        if (httpStatus == 429 || (httpStatus >= 500 && httpStatus < 600)) {
          // For 429 or 5xx the delay in millis is 2^failureCount plus 0 to 999 at random: at the
          // third failure, 8 plus up to 999, capped at 1,800,000.
          double exponentialBackoff = Math.pow(2, failureCount);
          double randomIncrement = Math.random() * 1000;
          nextRetryDelay = (long) (exponentialBackoff + (long) randomIncrement);
          nextRetryDelay = Math.min(nextRetryDelay, MAX_RETRY_DELAY_MILLIS);
        } else {
          nextRetryDelay = DEFAULT_RETRY_DELAY_MILLIS;
        }
      }

      nextAllowedMillis = clock.currentTimeMillis() + nextRetryDelay;
    }
  }
}
