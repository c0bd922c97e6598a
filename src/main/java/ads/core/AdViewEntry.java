/*
 * Holds one view together with its index, flags and callback. isReady reports readiness by asking
 * the value held by the stored future.
 */
package ads.core;

import android.view.View;

public final class AdViewEntry extends BaseHolder {
  public final int index;
  public final View view;
  public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 future;
  public final boolean useCache;
  public final boolean shouldRetry;
  /**
   * Not set by the constructor, so it stays null until assigned from outside.
   */
  public SessionListener listener;
  public final MediationAdapterHolder callback;

  public AdViewEntry(SessionContext context, View view,
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 future, ReadRecord snapshot, int index, boolean useCache,
      boolean shouldRetry, MediationAdapterHolder callback) {
    super(context);
    this.view = view;
    this.future = future;
    this.index = index;
    this.useCache = useCache;
    this.shouldRetry = shouldRetry;
    this.callback = callback;
  }

  public boolean isReady() {
    // Calls 〇0o0o〇8O〇 twice. It is false when the first call returns null, otherwise it is the
    // O8〇oO8〇88 result of the second value, cast to ou3007u3007_2.
    return future.〇0o0o〇8O〇() != null
        && ((com.google.android.gms.internal.ads.ou3007u3007_2) future.〇0o0o〇8O〇()).O8〇oO8〇88();
  }
}
