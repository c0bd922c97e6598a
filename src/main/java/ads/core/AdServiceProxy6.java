/*
 * Client side of a remote service. Each ActionListener method builds a request parcel through the
 * base invoker and sends it one-way with a fixed code: start uses 1, initialize 2, stop 3, pause 4
 * and setEnabled 5.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/// Binder proxy; each call sends one transaction with its own code
public final class AdServiceProxy6 extends RemoteInvoker implements ActionListener {
    public AdServiceProxy6(IBinder remote) {
        super(remote, XorCodec.decode("", ""));
    }

    @Override
    public final void setEnabled(boolean state) {
        Parcel p = newRequestParcel();
        ClassLoader cl = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiving side must
        // read an int in this position.
        p.writeInt(state ? 1 : 0);
        transactOneway(5, p);
    }

    @Override
    public final void initialize() { transactOneway(2, newRequestParcel()); }

    @Override
    public final void stop() { transactOneway(3, newRequestParcel()); }

    @Override
    public final void pause() { transactOneway(4, newRequestParcel()); }

    @Override
    public final void start() { transactOneway(1, newRequestParcel()); }
}
