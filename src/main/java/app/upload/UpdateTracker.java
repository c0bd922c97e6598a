package app.upload;

import app.util5.Clock;

public final class UpdateTracker {
  public long lastUpdate;
  public final Clock source;

  public UpdateTracker(Clock source) {
    com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(source);
    this.source = source;
  }
}
