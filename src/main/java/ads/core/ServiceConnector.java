/*
 * Connects to a remote ad service through a ServiceClient created on the SDK looper and the
 * services version code, with this object as both callbacks. Once connected, it sends one ad
 * request carrying a callback adapter. The connection callback runs under the shared lock and uses
 * cancelled as a once-only guard, so repeat callbacks do nothing.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.webview.SignalServices;
import app.strings.XorCodec;

public final class ServiceConnector extends AbstractStreamLoader {
    public ServiceConnector(Context context) {
        player = new ServiceClient(context, SignalServices.instance.sdkInfo.getLooper2(), this, this, app.availability.PlayServicesUtil.servicesVersionCode);
    }

    @Override
    public final void 〇o〇0〇8(Bundle connectionHint) {
        synchronized (lock) {
            if (cancelled) return;
            cancelled = true;
            try {
                new AdServiceProxy5(player.getService().asBinder()).requestAd(signaler, new ServiceCallbackAdapter(this));
            } catch (RemoteException | IllegalArgumentException e) {
                // A remote or argument failure completes the stream result with a one-slot
                // BoundedBuffer. Any other throwable is reported first and then handled the same
                // way.
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(streamResult.〇8〇0.Oo(new BoundedBuffer(1)));
            } catch (Throwable e2) {
                com.google.android.gms.internal.ads.OO0O_2 reportingConfig = SignalServices.instance.cacheProvider;
                String message = XorCodec.decode("", "");
                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(reportingConfig.〇oO, reportingConfig.Oo0).O8〇oO8〇88(e2, message);
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(streamResult.〇8〇0.Oo(new BoundedBuffer(1)));
            }
        }
    }
}
