/*
 * Keeps one process-wide connection manager. getInstance lazily creates a shared Oo_2 under a
 * static lock. unbindService removes one ServiceConnection from the record stored for a connection
 * key. An unknown key, or a connection not registered under that key, throws
 * IllegalStateException. When the last connection for a key leaves, a delayed message is posted
 * instead of an immediate unbind.
 */
package app.account;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Message;

import app.strings.XorCodec;

import com.google.android.gms.common.internal.Oo_2;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    public static final Object lock = new Object();
    public static Oo_2 instance;

    /**
     * Creation happens under the lock, and the field is returned after the lock is released. The
     * application context and main looper are used so the shared instance does not keep the
     * caller's own context.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new Oo_2(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Left to subclasses. unbindService below casts this to Oo_2, so a subclass must be that type
     * for unbinding to work.
     */
    public abstract boolean bindService(ConnectionKey2 key2, ServiceConnection serviceConnection, String str, Executor executor);

    public final void unbindService(String str, String str2, int i, ServiceConnection serviceConnection, String str3, boolean z) {
        // The four values must equal those of a key already in the map, or the lookup below finds
        // no record.
        ConnectionKey2 connectionKey2 = new ConnectionKey2(str, str2, i, z);
        // Throws ClassCastException for any other subclass.
        Oo_2 supervisor = (Oo_2) this;
        XorCodec.decode("", "");
        // Holding this lock makes the lookup, the removal and the empty check one step with
        // respect to other code that locks the same map.
        synchronized (supervisor.〇O8) {
            BindingConnection record = supervisor.〇O8.get(connectionKey2);
            if (record == null) {
                String valueOf = String.valueOf(connectionKey2);
                throw new IllegalStateException(new StringBuilder(valueOf.length() + 50).append(XorCodec.decode("", "")).append(valueOf).toString());
            } else if (!record.connections.containsKey(serviceConnection)) {
                String valueOf2 = String.valueOf(connectionKey2);
                throw new IllegalStateException(new StringBuilder(valueOf2.length() + 76).append(XorCodec.decode("", "")).append(valueOf2).toString());
            } else {
                record.connections.remove(serviceConnection);
                // Unbind after a delay once the last connection is gone.
                if (record.connections.isEmpty()) {
                    // Message what 0 carries the key as its object and is sent after the delay
                    // held in the instance's field.
                    Message obtainMessage = supervisor.〇oO.obtainMessage(0, connectionKey2);
                    supervisor.〇oO.sendMessageDelayed(obtainMessage, supervisor.〇O);
                }
            }
        }
    }
}
