/*
 * Adapts the event callback onto a remote config listener, passing origin, name, parameters and
 * timestamp unchanged to putValue.
 */
package app.upload;

import android.os.Bundle;
import android.os.RemoteException;

import app.strings.StringResolver;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventBridge implements EventCallback {
    public final app.flags.RemoteConfig listener;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementEventBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, app.flags.RemoteConfig remoteConfig) {
        this.service = appMeasurementDynamiteService;
        this.listener = remoteConfig;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        // A RemoteException from the listener is not rethrown. It is handed, with a resolved
        // message, to the service's measurement object, or dropped when that object is unset.
        try {
            this.listener.putValue(origin, name, params, timestamp);
        } catch (RemoteException e) {
            com.google.android.gms.measurement.internal.u3007oO_2 measurementService = this.service.〇8〇0;
            if (measurementService != null) {
                measurementService.O〇〇〇o().〇〇.〇o0〇o0(StringResolver.resolve("", ""), e);
            }
        }
    }
}
