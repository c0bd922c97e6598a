/*
 * Binder proxy that passes the remote IBinder and a fixed string to RemoteInvoker and adds no
 * methods.
 */
package ads.core;

import android.os.IBinder;
import app.ipc2.RemoteInvoker;

public final class RemoteServiceProxy5 extends RemoteInvoker implements ResultListener4
{
    public RemoteServiceProxy5(final IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }
}
