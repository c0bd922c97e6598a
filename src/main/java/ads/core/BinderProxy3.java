/*
 * Client-side proxy that sends calls through the given IBinder via RemoteInvoker, using a
 * StringDecoder descriptor.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import ads.text.StringDecoder;

public final class BinderProxy3 extends RemoteInvoker
{
    public BinderProxy3(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }
}
