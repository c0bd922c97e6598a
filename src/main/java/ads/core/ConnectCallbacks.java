package ads.core;

import android.os.Bundle;
import app.support.util.LogStringUtils;
import android.os.DeadObjectException;

public final class ConnectCallbacks
    implements com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks {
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
    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(
        completer.〇8〇0.Oo(new RuntimeException(
            LogStringUtils.appendLabeledInt("", "", new StringBuilder(34), i))));
  }
}
