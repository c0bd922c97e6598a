/*
 * Minimal interface around a remote binder, returned by ClientImpl when no local interface
 * matches. It keeps the binder and a descriptor string, and exposes only the binder.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;

import app.strings.StringDecoder;

public final class RemoteProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteProxy(IBinder iBinder) {
        StringDecoder.decode("",
            "");
        this.remote = iBinder;
        this.descriptor = StringDecoder.decode("",
            "");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
