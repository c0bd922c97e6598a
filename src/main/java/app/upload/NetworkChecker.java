/*
 * Reports whether the device's active network is connected. A missing ConnectivityManager, a
 * SecurityException or no active network all count as unavailable, and execute always returns
 * false.
 */
package app.upload;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.strings.XorCodec;

public final class NetworkChecker extends GuardedTask {
    public NetworkChecker(AppEventStore appEventStore) {
        super(appEventStore);
    }

    @Override
    public final boolean execute() {
        return false;
    }

    public final boolean isNetworkAvailable() {
        checkStarted();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.service.appService.context.getSystemService(XorCodec.decode("", ""));
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }
}
