/*
 * Binder proxy that hands the remote object and a decoded string to RemoteInvoker.
 */
package ads.core;

import android.os.IBinder;
import app.ipc2.RemoteInvoker;
import app.strings.StringDecoder;

public final class ServiceProxy6 extends RemoteInvoker implements android.os.IInterface {
    public ServiceProxy6(final IBinder object) {
        super(object, StringDecoder.decode("", ""));
    }
}
