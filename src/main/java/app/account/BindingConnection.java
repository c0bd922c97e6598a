/*
 * Binds to a remote service for one ConnectionKey2 and forwards its connect and disconnect
 * callbacks to every ServiceConnection in connections. bind resolves an Intent, asks the Oo_2
 * manager's registry to bind, and on success posts a delayed message 1 keyed by key on the
 * manager's queue 〇oO. ConnectionHandler treats that message as a timeout if state is still 3 when
 * it arrives. Both callbacks hold connectionManager.〇O8, the monitor ConnectionHandler also takes,
 * cancel that pending message and update serviceBinder, componentName and state.
 */
package app.account;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import app.platform.PlatformServiceRegistry;
import app.strings.XorCodec;

import com.google.android.gms.common.internal.Oo_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class BindingConnection implements ServiceConnection {
   /**
    * Clients notified on connect and disconnect; ConnectionHandler drops this whole entry once it
    * is empty.
    */
   public final Map<ServiceConnection, ServiceConnection> connections;
   public final ConnectionKey2 key;
   public final Oo_2 connectionManager;
   /**
    * Result of the last bindService call; ConnectionHandler unbinds only while this is true.
    */
   public boolean bound;
   public IBinder serviceBinder;
   public ComponentName componentName;
   /**
    * 2 means unbound or disconnected, 3 a bind in progress and 1 connected; a pending timeout acts
    * only on 3.
    */
   public int state;

   public BindingConnection(Oo_2 connectionManager, ConnectionKey2 key) {
      this.connectionManager = connectionManager;
      this.key = key;
      connections = new HashMap<>();
      state = 2;
   }

   public final void bind(String callingPackage, Executor executor) {
      // Set before binding so a timeout that fires before any callback still sees the bind as
      // pending.
      state = 3;
      Oo_2 manager = connectionManager;
      PlatformServiceRegistry registry = manager.Oo0;
      Context context = manager.〇o0〇o0;
      ConnectionKey2 k = key;
      String action = k.action;
      Intent intent = null;
      if (action != null) {
         // Asks the content provider at providerUri to resolve the action; an
         // IllegalArgumentException from the call is logged, not thrown, and leaves intent null.
         if (k.queryProvider) {
            Bundle bundle = new Bundle();
            bundle.putString(XorCodec.decode("", ""), k.action);
            Bundle result = null;
            try {
               result = context.getContentResolver()
                     .call(ConnectionKey2.providerUri, XorCodec.decode("", ""), (String) null, bundle);
            } catch (IllegalArgumentException e) {
               Log.w(XorCodec.decode("", ""), XorCodec.decode("", "").concat(e.toString()));
            }
            if (result != null) {
               intent = (Intent) result.getParcelable(XorCodec.decode("", ""));
            }

            if (intent == null) {
               String actionString = String.valueOf(k.action);
               String prefix = XorCodec.decode("", "");
               String warning = actionString.length() != 0 ? prefix.concat(actionString) : new String(prefix);
               Log.w(XorCodec.decode("", ""), warning);
            }
         }

         // Fallback when the provider was skipped or returned nothing: an explicit intent built
         // from the key's action and package.
         if (intent == null) {
            intent = (new Intent(k.action)).setPackage(k.packageName);
         }
      } else {
         intent = (new Intent()).setComponent((ComponentName) null);
      }

      // The key's baseFlags become the bind flags, so keys that differ only in flags bind
      // separately.
      bound = registry.bindService(context, callingPackage, intent, this, k.baseFlags, true, executor);
      if (bound) {
         Oo_2 manager1 = connectionManager;
         Message message = manager1.〇oO.obtainMessage(1, key);
         Oo_2 manager2 = connectionManager;
         manager2.〇oO.sendMessageDelayed(message, manager2.〇o〇0O〇0O);
      } else {
         // On failure the state returns to 2 and the connection is still unbound; unbindService
         // throws IllegalArgumentException for a connection it never registered, which is ignored
         // here.
         state = 2;

         try {
            Oo_2 manager1 = connectionManager;
            manager1.Oo0.unbindService(manager1.〇o0〇o0, this);
         } catch (IllegalArgumentException ignored) {
         }
      }

   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // Holding 〇O8 keeps this from interleaving with ConnectionHandler; removing message 1
      // cancels the bind timeout.
      synchronized(connectionManager.〇O8) {
         connectionManager.〇oO.removeMessages(1, key);
         serviceBinder = binder;
         componentName = name;
         Iterator<ServiceConnection> iterator = connections.values().iterator();

         while(iterator.hasNext()) {
            iterator.next().onServiceConnected(name, binder);
         }

         // State becomes 1 only after every listener has received the binder.
         state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized(connectionManager.〇O8) {
         connectionManager.〇oO.removeMessages(1, key);
         serviceBinder = null;
         componentName = name;
         Iterator<ServiceConnection> iterator = connections.values().iterator();

         while(iterator.hasNext()) {
            iterator.next().onServiceDisconnected(name);
         }

         // Back to 2, so a later timeout or teardown treats the entry as not connected.
         state = 2;
      }
   }
}
