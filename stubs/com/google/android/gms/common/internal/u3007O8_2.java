// Stand-in for an obfuscated class of Play services (common.internal): a client of a Play-services
// service built from client settings (O8u3007oO8u300788_2 does the binding), with the app's connection
// and failure listeners.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.account.AccountService;
import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;
import app.api.core.Api;
import app.availability.Feature;
import app.availability.PlayServicesUtil;

public abstract class u3007O8_2<T extends IInterface> extends O8u3007oO8u300788_2<T> implements Api.Client {
    /** The client's context. */
    public final Context 〇O8;
    public final com.google.android.gms.common.internal.u3007Ooo_2 settings;

    public u3007O8_2(Context context, Looper looper, int serviceId, com.google.android.gms.common.internal.u3007Ooo_2 settings,
            ConnectionCallbacks callbacks, SignInResultListener listener) {
        super(context, looper, serviceId, callbacks == null ? null : new O8u3007oO8u300788_3() {
            @Override
            public void 〇o〇0〇8(Bundle connectionHint) {
                callbacks.onConnected(connectionHint);
            }

            @Override
            public void 〇o08o(int cause) {
                callbacks.onConnectionSuspended(cause);
            }
        }, listener == null ? null : listener::onSignInResult, settings == null ? null : settings.〇oO);
        this.〇O8 = context;
        this.settings = settings;
    }

    /** Whether the service is reached through the Play-services app. */
    public boolean O〇0O8Oo() {
        return true;
    }

    /** The features that the client needs of the service. */
    public Feature[] 〇8〇0() {
        return getApiFeatures();
    }

    /** Extra arguments of the service request. */
    public Bundle 〇O8O00oo〇() {
        return new Bundle();
    }

    /** Whether the client needs a signed-in account. */
    public boolean O〇80Oo0O() {
        return false;
    }

    @Override
    public void connect(O8u3007oO8u300788_2.u3007oO_2 callbacks) {
        startConnection();
    }

    @Override
    public void disconnect(O8u3007oO8u300788_2.u3007O8_2 callbacks) {
        disconnect();
    }

    /** Disconnects, for the given reason. */
    @Override
    public void setAccountName(String reason) {
        disconnect();
    }

    /** The service comes with the binding here, so there is nothing more to ask for. */
    @Override
    public void requestAccount(AccountService accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public String getEndpointPackageName() {
        return PlayServicesUtil.googlePlayPackage;
    }

    @Override
    public int getMinApkVersion() {
        return 〇O();
    }

    @Override
    public Set<Scope> getScopes() {
        return settings == null || settings.〇Ooo == null ? Collections.emptySet() : settings.〇Ooo;
    }

    @Override
    public boolean isSignedIn() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return O〇80Oo0O();
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return O〇0O8Oo();
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return 〇8〇0();
    }
}
