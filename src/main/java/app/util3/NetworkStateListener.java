/*
 * Tracks connectivity in a static boolean: true on onAvailable and false on onLost. Each write
 * holds that class's monitor, so readers that lock the same class see the latest value.
 */
package app.util3;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateListener extends ConnectivityManager.NetworkCallback
{
    
    @Override
    public final void onAvailable(Network network)
    {
        synchronized (com.google.android.gms.ads.internal.util.u3007O_2.class)
        {
            com.google.android.gms.ads.internal.util.u3007O_2.〇00oOOo = true;
        }
    }
    
    @Override
    public final void onLost(Network network)
    {
        synchronized (com.google.android.gms.ads.internal.util.u3007O_2.class)
        {
            com.google.android.gms.ads.internal.util.u3007O_2.〇00oOOo = false;
        }
    }
}
