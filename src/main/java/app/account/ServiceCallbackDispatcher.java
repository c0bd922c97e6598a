/*
 * One-shot callback that forwards a remote result to its client's handler.
 */
package app.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import app.strings.XorCodec;

import com.google.android.gms.common.internal.O8u3007oO8u300788_2;
import com.google.android.gms.common.internal.oo0u3007OOu3007O8_2;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceCallbackDispatcher extends RemoteStub {
    public O8u3007oO8u300788_2 client;
    public final int clientId;

    public ServiceCallbackDispatcher(O8u3007oO8u300788_2 client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    /**
     * Posts message what 1 to the client's handler, with clientId as arg1 and an object built from
     * the result code, binder and bundle. It then clears client, so a second delivery fails the
     * null check instead of posting again.
     */
    public final void deliverCallback(int i, IBinder iBinder, Bundle bundle) {
        O8u3007oO8u300788_2 baseClient = this.client;
        Preconditions.checkNotNull(baseClient, XorCodec.decode("", ""));
        O8u3007oO8u300788_2 baseClient2 = this.client;
        int i2 = this.clientId;
        Handler handler = baseClient2.Oo0;
        handler.sendMessage(handler.obtainMessage(1, i2, -1, new oo0u3007OOu3007O8_2(baseClient2, i, iBinder, bundle)));
        this.client = null;
    }
}
