/*
 * Binder-based service client registered under id 93. It passes the context, looper and connection
 * listeners to its base class. It turns the IBinder returned by the service into a ClientCallback,
 * using the local interface when one is found and a MeasurementServiceProxy otherwise. The
 * overridden string getters return decoded names, and the int getter returns the fixed value
 * 12451000.
 */
package app.upload;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends com.google.android.gms.common.internal.O8u3007oO8u300788_2
{
    public MeasurementServiceClient(Context context,
                                    Looper looper,
                                    com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 connectionCallbacks,
                                    com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 connectionFailedListener)
    {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface o0o8〇(IBinder iBinder)
    {
        ClientCallback analyticsService;
        // A null binder yields null rather than a proxy wrapping nothing.
        if (iBinder == null)
        {
            analyticsService = null;
        }
        else
        {
            // queryLocalInterface returns an object only when the binder lives in this process
            // under the given descriptor; in that case the object is used directly, and otherwise
            // calls go through the proxy.
            IInterface iInf = iBinder.queryLocalInterface(Strings.KeyStrings.decode("", ""));
            if (iInf instanceof ClientCallback)
            {
                analyticsService = (ClientCallback) iInf;
            }
            else
            {
                analyticsService = new MeasurementServiceProxy(iBinder);
            }
        }
        return analyticsService;
    }

    @Override
    public final String OoO08o()
    {
        return Strings.KeyStrings.decode("", "");
    }

    @Override
    public final String o〇0〇8o〇()
    {
        return Strings.KeyStrings.decode("", "");
    }

    @Override
    public final int 〇O()
    {
        return 12451000;
    }
}
