/*
 * Holds the last known NetworkCapabilities for the device's default network. On API 24 and above
 * the constructor registers a NetworkStateCallback that is given this monitor. create returns null
 * when the context is null.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.strings.StringDecoder;

public final class NetworkMonitor {

    public NetworkCapabilities capabilities;

    public static NetworkMonitor create(final Context context) {
        NetworkMonitor networkMonitor = null;
        if (context != null) {
            // The system service is cast to ConnectivityManager; a null result is handled by the
            // constructor's early return.
            networkMonitor = new NetworkMonitor((ConnectivityManager)context.getSystemService(StringDecoder.decode("", "")));
        }
        return networkMonitor;
    }

    public NetworkMonitor(final ConnectivityManager connectivityManager) {
        super();
        if (connectivityManager == null) {
            return;
        }
        // registerDefaultNetworkCallback exists only from API 24, so older devices skip
        // registration and capabilities stays null.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(this));
            }
            catch (RuntimeException ex) {
                // A RuntimeException from registration is caught and capabilities is cleared under
                // the class-wide lock, which every instance shares.
                synchronized (NetworkMonitor.class) {
                    this.capabilities = null;
                }
            }
        }
    }
}
