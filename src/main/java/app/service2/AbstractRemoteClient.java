/*
 * Base type for a remote client whose static entry point validates its inputs, builds a loader for
 * the ad unit and asks the loader's remote service to load an ad. The result goes to the supplied
 * callback. Subclasses supply handlers for activity binding, received data, status changes and
 * enabling the connection.
 */
package app.service2;

import ads.core.AdLoader5;
import ads.core.AdRequestInfo;
import ads.core.RemoteService;
import ads.core.SignalCallbackStub;

import ads.signal.AdEventListener;
import ads.signal.RemoteRequest;
import ads.signal.SignalAdapterInfo;
import ads.signal.SignalCallback;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import app.strings.XorCodec;

import app.util3.AppLog;

public abstract class AbstractRemoteClient {

    public static void requestConnection(
        @RecentlyNonNull final Context context,
        @RecentlyNonNull final String adUnitId,
        @RecentlyNonNull final RemoteRequest remoteRequest,
        @RecentlyNonNull final AbstractRemoteClientImpl remoteClient) {
        
        // Each check throws NullPointerException on a null argument before any loader is created.
        Preconditions.checkNotNull(context, XorCodec.decode("", ""));
        Preconditions.checkNotNull(adUnitId, XorCodec.decode("", ""));
        Preconditions.checkNotNull(remoteRequest, XorCodec.decode("", ""));
        XorCodec.decode("", "");
        AdLoader5 holder = new AdLoader5<>(context, adUnitId);
        AdRequestInfo callback = remoteRequest.requestInfo;
        try {
            // Never taken; keeps the RemoteException handler below valid.
            if (false) {
                throw (RemoteException) null;
            }
            final RemoteService data = holder.remoteAd;
            // When the loader has no remote service, nothing is requested and the callback
            // receives nothing.
            if (data != null) {
                // The request agent from the request info is copied onto the loader's callbacks
                // before the load starts.
                holder.mutableCallbacks.tag = callback.requestAgent;
                data.loadAd(holder.adFormat.buildRequest(holder.appContext, callback), new SignalCallbackStub<>(remoteClient, holder));
            }
        }
        catch (RemoteException ex) {
            AppLog.warnWithCaller(XorCodec.decode("", ""), ex);
            // A failed remote call is logged and then reported to the client as a failure with
            // code 0.
            remoteClient.onFailure(new SignalAdapterInfo(0, XorCodec.decode("", ""), XorCodec.decode("", ""), null, null));
        }
    }

    public abstract void onActivityBound(@RecentlyNonNull final Activity activity);

    public abstract void onDataReceived(final SignalCallback data);

    public abstract void onStatusChanged(final AdEventListener info);

    public abstract void setConnectionEnabled(final boolean debug);
}
