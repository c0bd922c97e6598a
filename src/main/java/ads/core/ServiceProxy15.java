/*
 * Wraps an IBinder in a RemoteInvoker, passing a decoded string to the base constructor along with
 * it.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;

public final class ServiceProxy15 extends RemoteInvoker {

    public ServiceProxy15(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

}
