// Stand-in for an obfuscated class of Play services (common.internal): the base of the clients that
// bind to a service of the Play-services app. It binds through app.account.ConnectionManager, makes
// the service interface once bound (oo0u3007OOu3007O8_2) and tells the callbacks; where the service
// can't be bound, as here where the Play-services app isn't installed, it reports the failure.
// The members stand under the obfuscated names and the readable names that the callers use.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import app.account.ConnectionManager;
import app.account.ConnectionResponse;
import app.account.ListenerHolder;
import app.availability.ConnectionResult;
import app.availability.Feature;
import app.availability.PlayServicesUtil;

public abstract class O8u3007oO8u300788_2<T extends IInterface> {
    /** Connection callbacks: connected, and suspended with a cause. */
    public interface O8u3007oO8u300788_3 {
        void 〇o〇0〇8(Bundle connectionHint);

        void 〇o08o(int cause);
    }

    /** Told when a connection fails. */
    public interface u3007Ooo_2 {
        void O800〇008O(ConnectionResult result);
    }

    /** Told the outcome of binding the service. */
    public interface u3007O8_2 {
        void O8〇oO8〇88(ConnectionResult result);
    }

    /** Passed to a connect call. */
    public interface u3007oO_2 {
    }

    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 4;
    /** Bind flags: auto-create, not foreground. */
    public static final int BIND_FLAGS = Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND;

    public final Context context;
    /** Delivers connection results (what 1) on the client's looper. */
    public final Handler Oo0;
    /** The id of the service. */
    public final int O〇〇〇o;
    public final O8u3007oO8u300788_3 connectionCallbacks;
    public final u3007Ooo_2 failedListener;
    public final String realClientName;
    /** The pending result callbacks. */
    public final ArrayList<ListenerHolder<?>> oo0〇OO〇O8 = new ArrayList<>();
    /** What the service told of itself when it connected. */
    public ConnectionResponse o〇0〇8o〇;

    public final Object lock = new Object();
    public int state = STATE_DISCONNECTED;
    public T service;
    public ServiceConnection connection;
    public String boundAction;

    public O8u3007oO8u300788_2(Context context, Looper looper, int serviceId, O8u3007oO8u300788_3 connectionCallbacks,
            u3007Ooo_2 failedListener, String realClientName) {
        this.context = context;
        this.O〇〇〇o = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
        this.realClientName = realClientName;
        this.Oo0 = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    deliver((ListenerHolder<?>) msg.obj);
                }
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(ListenerHolder holder) {
        Object listener;
        synchronized (holder) {
            listener = holder.listener;
        }
        if (listener != null) {
            holder.notifyListener(listener);
        } else {
            holder.deliver();
        }
        synchronized (holder) {
            holder.notified = true;
        }
        holder.unregister();
    }

    /** Makes the service interface from its binder. */
    public T o0o8〇(IBinder binder) {
        return createInterface(binder);
    }

    public T createInterface(IBinder binder) {
        throw new UnsupportedOperationException();
    }

    /** The interface descriptor of the service. */
    public String OoO08o() {
        return getServiceDescriptor();
    }

    /**
     * This stub returns null, while in Play services getServiceDescriptor is abstract and each
     * client gives its service's descriptor; unless a subclass overrides it, the descriptor check
     * in oo0u3007OOu3007O8_2.hasResolution never matches, so no service interface is made.
     */
    public String getServiceDescriptor() {
        return null;
    }

    /** The action that starts the service. */
    public String o〇0〇8o〇() {
        return getStartServiceAction();
    }

    /**
     * In Play services getStartServiceAction is abstract and each client names its service's
     * action; here it falls back to getStartAction, which gives null, so unless a subclass
     * overrides one of them, startConnection never binds and reports status 16 instead.
     */
    public String getStartServiceAction() {
        return getStartAction();
    }

    public String getStartAction() {
        return null;
    }

    /** The least version of the Play-services app that the service needs. */
    public int 〇O() {
        return PlayServicesUtil.servicesVersionCode;
    }

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    /** Starts connecting. */
    public void Oo() {
        startConnection();
    }

    public void startConnection() {
        synchronized (lock) {
            if (state != STATE_DISCONNECTED) {
                return;
            }
            〇80o(STATE_CONNECTING, null);
        }
        connection = new Connection();
        boundAction = o〇0〇8o〇();
        boolean bound = false;
        if (boundAction != null) {
            app.account.ConnectionKey2 key = new app.account.ConnectionKey2(boundAction, PlayServicesUtil.googlePlayPackage, BIND_FLAGS, false);
            bound = ConnectionManager.getInstance(context).bindService(key, connection, realClientName, null);
        }
        if (!bound) {
            〇80o(STATE_DISCONNECTED, null);
            Oo0.sendMessage(Oo0.obtainMessage(1, new oo0u3007OOu3007O8_2(this, 16, null, null)));
        }
    }

    /** Moves to a state, keeping the service only while connected. */
    public void 〇80o(int newState, T newService) {
        synchronized (lock) {
            state = newState;
            service = newState == STATE_CONNECTED ? newService : null;
        }
    }

    public boolean 〇Ooo() {
        synchronized (lock) {
            return state == STATE_CONNECTED;
        }
    }

    public boolean isConnected() {
        return 〇Ooo();
    }

    public boolean 〇o〇0O〇0O() {
        synchronized (lock) {
            return state == STATE_CONNECTING;
        }
    }

    public boolean isConnecting() {
        return 〇o〇0O〇0O();
    }

    /** The connected service. */
    public T o8o0() throws DeadObjectException {
        synchronized (lock) {
            if (state == STATE_DISCONNECTED && connection != null) {
                throw new DeadObjectException();
            }
            if (service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    public T getService() throws DeadObjectException {
        return o8o0();
    }

    public T O〇() throws DeadObjectException {
        return o8o0();
    }

    /** Disconnects and drops the pending callbacks. */
    public void O〇o8ooOo〇() {
        synchronized (oo0〇OO〇O8) {
            for (ListenerHolder<?> holder : new ArrayList<>(oo0〇OO〇O8)) {
                synchronized (holder) {
                    holder.listener = null;
                }
            }
            oo0〇OO〇O8.clear();
        }
        ServiceConnection bound = connection;
        connection = null;
        〇80o(STATE_DISCONNECTED, null);
        if (bound != null && boundAction != null) {
            ConnectionManager.getInstance(context).unbindService(boundAction, PlayServicesUtil.googlePlayPackage,
                    BIND_FLAGS, bound, realClientName, false);
        }
    }

    public void connect() {
        startConnection();
    }

    public void disconnect() {
        O〇o8ooOo〇();
    }

    /** The client's side of the binding. */
    public final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Oo0.sendMessage(Oo0.obtainMessage(1, new oo0u3007OOu3007O8_2(O8u3007oO8u300788_2.this, 0, binder, null)));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            〇80o(STATE_DISCONNECTED, null);
            if (connectionCallbacks != null) {
                connectionCallbacks.〇o08o(1);
            }
        }
    }
}
