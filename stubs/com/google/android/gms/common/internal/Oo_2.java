// Stand-in for an obfuscated class of Play services (common.internal): the supervisor that shares
// one binding per service among the app's clients (app.account.ConnectionManager's implementation;
// the bindings themselves are app.account.BindingConnection).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.account.BindingConnection;
import app.account.ConnectionHandler;
import app.account.ConnectionKey2;
import app.account.ConnectionManager;
import app.platform.PlatformServiceRegistry;

public final class Oo_2 extends ConnectionManager {
    /** The bindings by service. */
    public final HashMap<ConnectionKey2, BindingConnection> 〇O8 = new HashMap<>();
    /** The application context. */
    public final Context 〇o0〇o0;
    /** Runs the delayed unbinds (0) and the bind time-outs (1). */
    public final Handler 〇oO;
    public final PlatformServiceRegistry Oo0;
    /** How long an unused binding stays, in ms. */
    public final long 〇O = 5000;
    /** How long a bind may take before it counts as lost, in ms. */
    public final long 〇o〇0O〇0O = 300000;

    public Oo_2(Context context, Looper looper) {
        this.〇o0〇o0 = context.getApplicationContext();
        this.〇oO = new Handler(looper, new ConnectionHandler(this));
        this.Oo0 = PlatformServiceRegistry.getInstance();
    }

    @Override
    public boolean bindService(ConnectionKey2 key, ServiceConnection serviceConnection, String callingName, Executor executor) {
        synchronized (〇O8) {
            BindingConnection binding = 〇O8.get(key);
            if (binding == null) {
                binding = new BindingConnection(this, key);
                binding.connections.put(serviceConnection, serviceConnection);
                binding.bind(callingName, executor);
                〇O8.put(key, binding);
            } else {
                〇oO.removeMessages(0, key);
                if (binding.connections.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a connection that is already bound: " + key);
                }
                binding.connections.put(serviceConnection, serviceConnection);
                if (binding.state == 1) {
                    serviceConnection.onServiceConnected(binding.componentName, binding.serviceBinder);
                } else if (binding.state == 2) {
                    binding.bind(callingName, executor);
                }
            }
            return binding.bound;
        }
    }
}
