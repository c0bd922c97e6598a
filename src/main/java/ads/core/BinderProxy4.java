/*
 * Wraps a remote IBinder in a RemoteInvoker, handing the base class a string from StringDecoder as
 * its second argument.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import strings.StringDecoder;

public final class BinderProxy4 extends RemoteInvoker
{
    public BinderProxy4(final IBinder mRemote) {
        super(mRemote, StringDecoder.decode("", ""));
    }
}
