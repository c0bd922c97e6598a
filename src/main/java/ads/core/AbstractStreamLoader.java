/*
 * Holds the state for loading an InputStream over a service connection: a result holder, a player
 * client, a lock and two flags. The ConnectionResult callback logs and passes a new one-slot
 * BoundedBuffer into streamResult. release delegates to cancel, which does its work under the
 * lock.
 */
package ads.core;

import android.os.Binder;

import java.io.InputStream;

import app.availability.ConnectionResult;
import util.StringDecoder;
import app.util3.AppLog;

public abstract class AbstractStreamLoader extends SchedulerConfig
    implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3,
    com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {

  public com.google.android.gms.internal.ads.u3007u30070_2 signaler;
  public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream> streamResult =
      new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream>();

  public ServiceClient player;

  public final Object lock = new Object();

  public boolean closed = false;

  public boolean cancelled = false;

  @Override
  public void O800〇008O(ConnectionResult connectionResult) {
    AppLog.debug(StringDecoder.decode("", ""));
    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream> result = streamResult;
    BoundedBuffer failure = new BoundedBuffer(1);
    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(result.〇8〇0.Oo(failure));
  }

  @Override
  public final void 〇o08o(int i) {
    AppLog.debug(StringDecoder.decode("", ""));
  }

  /** The ad is closed: the connection to the signal service goes. */
  @Override
  public void release() {
    cancel();
  }

  /**
   * Needs player to be set first, because it is dereferenced without a null check. Holding lock
   * makes setting cancelled and disconnecting one step for other lock holders.
   */
  public final void cancel() {
    synchronized (lock) {
      cancelled = true;

      if (player.isConnected() || player.isConnecting()) {
        player.disconnect();
      }

      // Sends this thread's queued Binder commands to the driver right away, so the disconnect is
      // not held back.
      Binder.flushPendingCommands();
    }
  }
}
