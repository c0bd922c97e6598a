// Stand-in for an obfuscated class of Play services (common.internal): the result of a client's
// connection to its service, delivered on the client's handler. On success it makes the service
// interface from the binder and reports the client connected; else it reports the failure.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.account.ResultCallback;
import app.availability.ConnectionResult;

public final class oo0u3007OOu3007O8_2 extends ResultCallback {
    public final IBinder binder;

    public oo0u3007OOu3007O8_2(O8u3007oO8u300788_2 client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.binder = binder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasResolution() {
        if (binder == null) {
            return false;
        }
        try {
            String descriptor = binder.getInterfaceDescriptor();
            if (descriptor == null || !descriptor.equals(client2.OoO08o())) {
                return false;
            }
        } catch (RemoteException e) {
            return false;
        }
        IInterface service = client2.o0o8〇(binder);
        if (service == null) {
            return false;
        }
        client2.〇80o(4, service);
        if (client2.connectionCallbacks != null) {
            client2.connectionCallbacks.〇o〇0〇8(null);
        }
        return true;
    }

    @Override
    public void onResult(ConnectionResult connectionResult) {
        if (client2.failedListener != null) {
            client2.failedListener.O800〇008O(connectionResult);
        }
    }
}
