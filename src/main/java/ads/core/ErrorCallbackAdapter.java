/*
 * Adapts a connection-failure callback to the stored callback: on failure it wraps a
 * RuntimeException and reports it while holding the owner's lock.
 */
package ads.core;

import app.strings.Strings;

public final class ErrorCallbackAdapter implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
  public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 callback;
  public final com.google.android.gms.internal.ads.u3007Ou3007_2 owner;

  public ErrorCallbackAdapter(com.google.android.gms.internal.ads.u3007Ou3007_2 parent,
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 callback) {
    this.owner = parent;
    this.callback = callback;
  }

  @Override
  public void O800〇008O(app.availability.ConnectionResult result) {
    // Holding owner.〇o0〇o0 keeps this report from running alongside other code that locks the same
    // object. The ConnectionResult argument is not inspected.
    synchronized (owner.〇o0〇o0) {
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(callback.〇8〇0
          .Oo(new RuntimeException(Strings.decode("", ""))));
    }
  }
}
