/*
 * Implements both the client interface and Android's ServiceConnection with fixed answers. It
 * reports no connection and no sign-in, and returns an empty scope set, an empty feature array, no
 * endpoint package and a minimum APK version of 0. connect and requestAccount accept their
 * arguments and do nothing. A caller waiting for progress callbacks or an account result from them
 * gets none.
 */
package app.api.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.account.AccountService;
import app.api.core.Api;
import app.availability.Feature;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubServiceConnection implements Api.Client, ServiceConnection {

    @Override
    public final void connect(@RecentlyNonNull com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007oO_2 connectionProgressReportCallbacks) {
    }

    @Override
    public final void disconnect(@RecentlyNonNull com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007O8_2 signOutCallbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Set<Scope> getScopes() {
        // The set is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    @RecentlyNonNull
    public final Feature[] getAvailableFeatures() {
        // Each call returns a new zero-length array, so callers see no shared instance.
        return new Feature[0];
    }

    @Override
    public final boolean isConnected() {
        // Fixed false, so callers always take their not-connected path.
        return false;
    }

    @Override
    public final boolean isSignedIn() {
        return false;
    }

    @Override
    public final void requestAccount(AccountService callback, Set<Scope> scopes) {
    }

    @Override
    @RecentlyNonNull
    public final String getServiceDescriptor() {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean requiresSignIn() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final int getMinApkVersion() {
        // 0 sets no minimum version.
        return 0;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName name, @RecentlyNonNull IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
        throw null;
    }

    @Override
    @RecentlyNullable
    public final String getEndpointPackageName() {
        // Null is permitted by the annotation and means no endpoint package.
        return null;
    }

    @Override
    public final void setAccountName(@RecentlyNonNull String accountName) {
        Thread.currentThread();
        throw null;
    }
}
