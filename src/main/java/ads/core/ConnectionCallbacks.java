/*
 * Publishes the connected service into a shared connection object and wakes any thread waiting on
 * it. Both callbacks hold the lock 〇Ooo while changing 〇oO and then call notifyAll, so a waiter
 * wakes to find either the new service or null.
 */
package ads.core;

import android.os.Bundle;
import android.os.DeadObjectException;
import app.stringtable.StringDecoder;
import app.util3.AppLog;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.Ou30070O8Oo_2;

public final class ConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
  public final Ou30070O8Oo_2 connection;

  public ConnectionCallbacks(Ou30070O8Oo_2 connection) {
    this.connection = connection;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    synchronized (this.connection.〇Ooo) {
      // Drop the service and wake threads waiting on the connection
      this.connection.〇oO = null;
      this.connection.〇Ooo.notifyAll();
    }
  }

  @Override
  public final void onConnected(Bundle bundle) {
    synchronized (this.connection.〇Ooo) {
      try {
        Ou30070O8Oo_2 connection = this.connection;
        BaseGmsClient client = connection.〇O8;
        if (client != null) {
          // With a null client, 〇oO is not changed, but waiters are still notified below.
          connection.〇oO = (ConnectedService) client.getService();
        }
      } catch (DeadObjectException e) {
        AppLog.warnThrowable(StringDecoder.decode("", ""), e);
        // On a dead binder the warning is logged and the static 〇O8 is run on the connection, and
        // the notifyAll after the catch still runs.
        Ou30070O8Oo_2.〇O8(this.connection);
      }
      this.connection.〇Ooo.notifyAll();
    }
  }
}
