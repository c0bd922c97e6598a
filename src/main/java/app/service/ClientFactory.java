/*
 * Builds the connection client for the API declared in ApiClient. It casts the options to
 * NoOptions and passes the context, looper, settings and both connection listeners straight to
 * ClientImpl.
 */
package app.service;

import android.content.Context;
import android.os.Looper;

import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;
import app.api.core.Api;

public final class ClientFactory extends Api.ClientBuilder {
    @Override // app.api.core.Api.ClientBuilder
    public final Api.Client createClient(Context context, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 coreSettings, Object obj, ConnectionCallbacks connectedListener, SignInResultListener connectFailedListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new ClientImpl(context, looper, coreSettings, connectedListener, connectFailedListener);
    }
}
