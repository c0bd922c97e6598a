/*
 * Connection client for the remote service. It turns the binder returned on connect into a
 * RemoteProxy, returns the version number 212800000 that ApiClient also checks, and offers the
 * full feature list. The string methods return fixed decoded values.
 */
package app.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;

import app.availability.Feature;

import app.result.Features;

import app.strings.StringDecoder;

public final class ClientImpl extends com.google.android.gms.common.internal.u3007O8_2 {
    public ClientImpl(Context context2, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 coreSettings,
                      ConnectionCallbacks connectedListener,
                      SignInResultListener connectFailedListener) {
        super(context2, looper, 300, coreSettings, connectedListener, connectFailedListener);
    }

    @Override
    public final IInterface o0o8〇(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // A local interface is reused when the binder lives in this process and is already a
        // RemoteProxy; otherwise the remote binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                StringDecoder.decode("", "")
        );
        if (queryLocalInterface instanceof RemoteProxy) {
            return (RemoteProxy) queryLocalInterface;
        }
        return new RemoteProxy(iBinder);
    }

    @Override
    public final String OoO08o() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String o〇0〇8o〇() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final int 〇O() {
        return 212800000;
    }

    @Override
    public final boolean O〇0O8Oo() {
        return true;
    }

    @Override
    public final Feature[] 〇8〇0() {
        return Features.ALL_FEATURES;
    }
}
