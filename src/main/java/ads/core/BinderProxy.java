/*
 * Wraps a remote IBinder in a RemoteInvoker, passing the binder and a string from Strings.decode
 * to the base constructor.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class BinderProxy extends RemoteInvoker {
    public BinderProxy(IBinder remote) {
        super(remote, Strings.decode(
                "",
                ""));
    }
}
