/*
 * Pairs a required clock with a mutable last-update timestamp, and construction rejects a null
 * clock.
 */
package app.upload;

import app.util5.Clock;

public final class UpdateTracker {
  public long lastUpdate;
  public final Clock source;

  public UpdateTracker(Clock source) {
    com.google.android.gms.common.internal.Preconditions.checkNotNull(source);
    this.source = source;
  }
}
