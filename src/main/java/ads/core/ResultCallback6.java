/*
 * Adapts callbacks onto a u3007u3007088u3007OO_2 future: true calls 〇O8 with null, false passes a
 * decoded-message Exception through future.〇8〇0.Oo to the static O8〇oO8〇88, and accept forwards a
 * CallbackResult to 〇O8.
 */
package ads.core;

import app.strings.XorCodec;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

public final class ResultCallback6 implements ResultCallback12, BooleanCallback {
  public ResultCallback6(final u3007u3007088u3007OO_2 future, final int variant) {
    // Both branches store the same future, so variant leaves the state unchanged.
    if (variant != 1) {
      this.future = future;
      return;
    }
    this.future = future;
  }

  @Override
  public final void onResult(final boolean isReady) {
    if (isReady) {
      future.〇O8(null);
    } else {
      final Exception exception = new Exception(XorCodec.decode("", ""));
      u3007u3007088u3007OO_2.O8〇oO8〇88(future.〇8〇0.Oo(exception));
    }
  }

  @Override
  public final void accept(final Object obj) {
    // The cast throws ClassCastException unless obj is a CallbackResult.
    future.〇O8((CallbackResult)obj);
  }

  public final u3007u3007088u3007OO_2 future;
}
