/*
 * Declares a callback that receives the non-null ConnectionResult of a sign-in attempt.
 */
package app.api.client;

import androidx.annotation.RecentlyNonNull;

import app.availability.ConnectionResult;

public interface SignInResultListener {
	void onSignInResult(@RecentlyNonNull final ConnectionResult result);
}
