/*
 * Opens a service connection and, on the first connected callback, sends the serialized callbacks
 * message as a one-way transaction with code 2. After sending it disconnects. The lock guards both
 * the connected flag and the client, so any repeated connected callback returns without sending.
 * The suspended and failed callbacks do nothing.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.availability.ConnectionResult;

// Sends the payload once on the first connection, then disconnects.
public final class ConnectionHelper implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3, com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
  public final Object lock = new Object();
  public final ServiceClient client;
  public boolean suspended = false;
  public final ProfileMessage callbacks;
  public boolean connected = false;

  public ConnectionHelper(Context context, Looper looper, ProfileMessage callbacks) {
    this.callbacks = callbacks;
    // This object is passed twice, serving as both the connection callback and the failure
    // callback.
    this.client = new ServiceClient(context, looper, this, this, 12800000);
  }

  public final void disconnectClient() {
    synchronized(this.lock) {
      if (this.client.isConnected() || this.client.isConnecting()) {
        this.client.disconnect();
      }
      // Pushes binder commands queued on this thread to the driver, so the one-way call goes out
      // even as the client disconnects.
      Binder.flushPendingCommands();
    }
  }

  @Override
  public final void 〇o08o(int cause) {}

  @Override
  public final void 〇o〇0〇8(Bundle connectionHint) {
    synchronized(this.lock) {
      if (this.connected) {
        return;
      }

      // Set before sending, so a send that throws is not retried by later callbacks.
      this.connected = true;

      try {
        RemoteInvoker service = this.client.getService();
        ParcelableBytes marker = new ParcelableBytes(this.callbacks.toByteArray());
        Parcel request = service.newRequestParcel();
        ParcelUtils.writeParcelable(request, marker);
        // Sends the wrapped bytes one-way, so nothing is waited for. Any exception is swallowed by
        // the empty catch.
        service.transactOneway(2, request);
      } catch (Exception e) {
      } finally {
        // Disconnects whether or not the send succeeded.
        this.disconnectClient();
      }
    }
  }

  @Override
  public final void O800〇008O(ConnectionResult connectionResult) {}
}
