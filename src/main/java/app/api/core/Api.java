/*
 * Describes a named client API by pairing a name with a builder that turns a context, looper,
 * settings and typed options into a client. The options type O flows from the Api through
 * ClientBuilder, so each builder receives the options that match its API. The Client interface
 * fixes what a built client must support: connecting and disconnecting, reporting sign-in and
 * connection state, and exposing scopes and available features.
 */
package app.api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

import app.account.AccountService;
import app.availability.Feature;
import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;
import shared.ConstructorMarker;
import app.strings.XorCodec;

public final class Api<O extends Api.ApiOptions> {

    public final String name;

    public final ClientBuilder<?, O> clientBuilder;

    /**
     * C must match between the builder and the key, so the compiler rejects pairing a builder with
     * a key for another client type.
     */
    public <C extends Client> Api(@RecentlyNonNull String name, @RecentlyNonNull ClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientKey<C> clientKey) {
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public interface Client {
        void connect(@RecentlyNonNull com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007oO_2 connectionProgressReportCallbacks);

        @RecentlyNullable
        String getServiceDescriptor();

        void requestAccount(AccountService accountAccessor, Set<Scope> scopes);

        boolean isConnected();

        void disconnect(@RecentlyNonNull com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007O8_2 listener);

        @RecentlyNonNull
        String getEndpointPackageName();

        int getMinApkVersion();

        Set<Scope> getScopes();

        boolean isSignedIn();

        void setAccountName(@RecentlyNonNull String accountName);

        boolean requiresSignIn();

        boolean requiresGooglePlayServices();

        @RecentlyNonNull
        Feature[] getAvailableFeatures();
    }

    /**
     * Empty typed marker; its type parameter C names the client type it stands for.
     */
    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    public interface ApiOptions {

        /**
         * Shared instance for APIs that take no options; interface fields are implicitly static
         * and final, so every caller sees the same object.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions(null);

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(ConstructorMarker marker) {
            }
        }

        /**
         * Option variants that carry an account: a possibly null sign-in account here, and a
         * non-null platform Account in AccountOptions.
         */
        interface GoogleSignInOptions extends ApiOptions {
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface AccountOptions extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }
    }

    public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Deprecated entry point that forwards its arguments unchanged to createClient, so the
         * legacy listener types must be assignable to the callback types that createClient
         * declares.
         */
        @Deprecated
        @RecentlyNonNull
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull com.google.android.gms.common.internal.u3007Ooo_2 clientSettings, @RecentlyNonNull O options, @RecentlyNonNull LegacyApiHelper.FailureListener failureListener, @RecentlyNonNull LegacyApiHelper.ConnectionListener connectionListener) {
            return createClient(context, looper, clientSettings, options, failureListener, connectionListener);
        }

        /**
         * The base version always throws UnsupportedOperationException, so a concrete builder must
         * override this, or the deprecated buildClient that delegates here, to produce a client.
         */
        @RecentlyNonNull
        public T createClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull com.google.android.gms.common.internal.u3007Ooo_2 clientSettings, @RecentlyNonNull O options, @RecentlyNonNull ConnectionCallbacks connectionCallbacks, @RecentlyNonNull SignInResultListener signInResultListener) {
            throw new UnsupportedOperationException(XorCodec.decode("", ""));
        }
    }

    public static abstract class BaseClientBuilder<T, O> {
    }
}
