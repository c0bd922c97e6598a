/*
 * Handles two message codes from the Oo_2 owner's queue, each carrying a ConnectionKey2 in obj and
 * run while holding owner.〇O8, which also maps keys to BindingConnection entries. Code 1 is the
 * bind timeout posted by BindingConnection.bind; code 0 tears down an entry with no clients left.
 * Any other code returns false, leaving the message to the Handler itself.
 */
package app.account;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.strings.XorCodec;

import com.google.android.gms.common.internal.Oo_2;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class ConnectionHandler implements Handler.Callback {
   public final Oo_2 owner;

   @Override
   public final boolean handleMessage(Message msg) {
      int msgWhat = msg.what;
      if (msgWhat != 0) {
         if (msgWhat != 1) return false;
         Oo_2 connectionManager = owner;
         synchronized(connectionManager.〇O8) {
            ConnectionKey2 key = (ConnectionKey2)msg.obj;
            BindingConnection value = owner.〇O8.get(key);
            // Acts only while the bind is still pending; a connected or disconnected entry ignores
            // a late timeout.
            if (value != null && value.state == 3) {
               Log.e(XorCodec.decode("", ""), XorCodec.decode("", "") + key, new Exception());
               ComponentName componentName = value.componentName;
               ComponentName resolvedName = componentName;
               if (componentName == null) {
                  Objects.requireNonNull(key);
                  resolvedName = null;
               }

               componentName = resolvedName;
               // With no component recorded yet, one is built from the key's package so listeners
               // never receive a null name.
               if (resolvedName == null) {
                  String packageName = key.packageName;
                  Preconditions.checkNotNull(packageName);
                  resolvedName = new ComponentName(packageName, XorCodec.decode("", ""));
                  componentName = resolvedName;
               }

               // Forces the disconnect callbacks, which notify clients and set state to 2.
               value.onServiceDisconnected(componentName);
            }

            return true;
         }
      } else {
         Oo_2 connectionManager = owner;
         synchronized(connectionManager.〇O8) {
            ConnectionKey2 key = (ConnectionKey2)msg.obj;
            BindingConnection value = owner.〇O8.get(key);
            // Entries that still have clients are left untouched.
            if (value != null && value.connections.isEmpty()) {
               // Unbinds only if a bind succeeded, cancelling any pending timeout first so it
               // cannot fire on a dead entry.
               if (value.bound) {
                  XorCodec.decode("", "");
                  value.connectionManager.〇oO.removeMessages(1, value.key);
                  Oo_2 connectionManager2 = value.connectionManager;
                  connectionManager2.Oo0.unbindService(connectionManager2.〇o0〇o0, value);
                  value.bound = false;
                  value.state = 2;
               }

               // The entry leaves the map whether or not it was bound.
               owner.〇O8.remove(key);
            }

            return true;
         }
      }
   }

   public ConnectionHandler(Oo_2 owner) {
      this.owner = owner;
   }
}
