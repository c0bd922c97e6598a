/*
 * Connection callbacks that turn a service connection into a result on completer's 〇8〇0 member. On
 * connect, the client's active task service, cast to ServiceProxy15, is forwarded. A
 * DeadObjectException or a suspension instead becomes an exception forwarded through Oo. The two
 * odd-named methods delegate to the standard callbacks, so both interfaces share one path.
 */
package ads.core;

import android.os.Bundle;
import app.support.util.LogStringUtils;
import android.os.DeadObjectException;

public final class ConnectCallbacks
    implements com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks,
        com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 {
  public final HttpFetcher client;
  public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 completer;

  public ConnectCallbacks(HttpFetcher client, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 completer) {
    this.client = client;
    this.completer = completer;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    try {
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(
          completer.〇8〇0.O〇80Oo0O((ServiceProxy15) client.activeTask.getService()));
    } catch (DeadObjectException e) {
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(completer.〇8〇0.Oo(e));
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    // The suspension cause code is appended into the exception message.
    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(
        completer.〇8〇0.Oo(new RuntimeException(
            LogStringUtils.appendLabeledInt("", "", new StringBuilder(34), i))));
  }

  @Override
  public final void 〇o〇0〇8(Bundle bundle) {
    onConnected(bundle);
  }

  @Override
  public final void 〇o08o(int i) {
    onConnectionSuspended(i);
  }
}
