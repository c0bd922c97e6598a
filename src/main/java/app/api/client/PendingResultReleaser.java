package app.api.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Hands the held pending result's state back to BasePendingResult when this object is finalized. */
public final class PendingResultReleaser {

  public final BasePendingResult pendingResult;

  @Override
  public final void finalize() throws Throwable {
    BasePendingResult.zal(pendingResult.isReady() ? pendingResult.await() : null);
    super.finalize();
  }

  public PendingResultReleaser(BasePendingResult basePendingResult) {
    this.pendingResult = basePendingResult;
  }
}
