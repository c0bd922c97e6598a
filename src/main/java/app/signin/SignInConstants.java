/*
 * Holds the client builder for the sign-in API; the private constructor blocks instances.
 */
package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.core.Api;
import app.api.core.LegacyApiHelper;
import app.parcel.SignInClient;

public final class SignInConstants {
    /** Builds the sign-in client on the given settings. */
    public static final Api.ClientBuilder<SignInClient, SignInOptions> CLIENT_BUILDER = new Api.ClientBuilder<SignInClient, SignInOptions>() {
        @Override
        public SignInClient buildClient(Context context, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 clientSettings,
                SignInOptions options, LegacyApiHelper.FailureListener failureListener, LegacyApiHelper.ConnectionListener connectionListener) {
            // The options argument is not passed on. The client is built from the context, the
            // looper, the settings, a new empty Bundle and both listeners.
            return new SignInClient(context, looper, clientSettings, new Bundle(), failureListener, connectionListener);
        }
    };

    private SignInConstants() {
    }
}
