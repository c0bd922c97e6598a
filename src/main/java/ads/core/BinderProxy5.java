/*
 * Wraps a binder as a RemoteInvoker for ServiceContract calls, handing the base a decoded string.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;

public final class BinderProxy5 extends RemoteInvoker implements ServiceContract {
    public BinderProxy5(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }
}
