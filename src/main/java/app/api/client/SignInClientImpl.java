/*
 * Connects a sign-in client to its service and sends it the account to sign in with. When a
 * connection is made, onConnected takes the client's settings and chooses an account, falling back
 * to a default one. It then builds a request with the client's session id and sends it through the
 * client's service, with this object as the callback. Failures come in through onSignInResult and
 * are passed to resultHandler. If sending fails, a failure result is posted to the handler
 * instead. apiClient and resultHandler are public and the constructor does not set them, so they
 * must be assigned before any callback runs.
 */
package app.api.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

import ads.overlay.MultiTaskRunnable;
import app.account.AccountInfo;
import app.api.core.Api;
import app.api.core.LegacyApiHelper;
import app.availability.ConnectionResult;
import app.parcel.CompoundResult;
import app.parcel.DefaultServiceProxy;
import app.parcel.ResultData;
import app.parcel.ServiceProxy;
import app.parcel.SignInClient;
import app.signin.SignInConstants;
import app.signin.SignInOptions;
import app.signin.SignInProtocol;
import app.storage.SignInAccounts;
import app.strings.XorCodec;

public final class SignInClientImpl extends DefaultServiceProxy implements LegacyApiHelper.FailureListener, LegacyApiHelper.ConnectionListener {
	/**
	 * The constructor takes no builder argument, so every instance uses this default.
	 */
	public static final Api.ClientBuilder<? extends SignInProtocol, SignInOptions> DEFAULT_BUILDER = SignInConstants.CLIENT_BUILDER;
	
	public final Context context;
	
	public final Handler handler;
	
	public final Api.ClientBuilder<? extends SignInProtocol, SignInOptions> builder;
	
	public final Set<Scope> scopes;
	
	public final com.google.android.gms.common.internal.u3007Ooo_2 clientSettings;
	
	public SignInProtocol apiClient;
	
	public MarkerInterface resultHandler;
	
	public SignInClientImpl(final Context ctx, final Handler handler, final com.google.android.gms.common.internal.u3007Ooo_2 settings) {
		this.context = ctx;
		this.handler = handler;
		XorCodec.decode("", "");
		this.clientSettings = settings;
		// The scopes are read from the settings once, at construction, and are not refreshed
		// later.
		this.scopes = settings.〇Ooo;
		this.builder = SignInClientImpl.DEFAULT_BUILDER;
	}
	
	/**
	 * The cast throws ClassCastException unless resultHandler holds a SignInResultHandler.
	 */
	@Override
	public final void onSignInResult(final ConnectionResult result) {
		((SignInResultHandler) this.resultHandler).deliverFailure(result);
	}
	
	/**
	 * The cause code is ignored; the call goes straight to apiClient, which must be of the cast
	 * type.
	 */
	@Override
	public final void onConnectionSuspended(final int cause) {
		((com.google.android.gms.common.internal.O8u3007oO8u300788_2) this.apiClient).O〇o8ooOo〇();
	}
	
	@Override
	public final void onConnected(final Bundle bundle) {
		// apiClient must be a SignInClient; requireNonNull then stops a null client here, before
		// any request is built.
		final SignInClient client = (SignInClient) apiClient;
		Objects.requireNonNull(client);
		com.google.android.gms.common.internal.Preconditions.checkNotNull(this, XorCodec.decode("", ""));
		try {
			// The account comes from the client's own settings, not from this object's
			// clientSettings field.
			final com.google.android.gms.common.internal.u3007Ooo_2 service = client.clientSettings;
			Account account = service.O8〇oO8〇88;
			// A missing account is replaced by a default Account built from fixed strings, so
			// account is never null below.
			if (account == null) {
				account = new Account(XorCodec.decode("", ""), XorCodec.decode("", ""));
			}
			GoogleSignInAccount accountSetting = null;
			// A stored sign-in account is looked up only when the name equals a fixed string;
			// otherwise the request carries null.
			if (XorCodec.decode("", "").equals(account.name)) {
				accountSetting = SignInAccounts.forContext(client.context).getSignInAccount();
			}
			final Integer sessionId = client.sessionId;
			// The client must already have a session id, or checkNotNull throws before anything is
			// sent.
			com.google.android.gms.common.internal.Preconditions.checkNotNull(sessionId);
			final int intValue = sessionId;
			final AccountInfo accountInfo = new AccountInfo(account, intValue, accountSetting);
			final ResultData signInRequest = new ResultData(1, accountInfo);
			final ServiceProxy service2 = (ServiceProxy) client.getService();
			// This object is passed as the callback for the reply, which is why it implements both
			// listener interfaces.
			service2.sendRequest(signInRequest, this);
		}
		catch (RemoteException e) {
			// On RemoteException, a warning is logged, and then a failure result with code 8 is
			// wrapped and posted to the handler. That result is delivered on the handler's thread
			// rather than on the caller's.
			Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
			try {
				// keeps the checked RemoteException catch below valid
				if (false) {
					throw (RemoteException) null;
				}
				final ConnectionResult connectionResult = new ConnectionResult(8, null);
				final CompoundResult signInResponse = new CompoundResult(1, connectionResult, null);
				this.handler.post(new MultiTaskRunnable(this, signInResponse));
			}
			catch (RemoteException ex) {
				// Log.wtf is given the first exception, e, not ex, so the original send failure is
				// the one recorded.
				Log.wtf(XorCodec.decode("", ""), XorCodec.decode("", ""), e);
			}
		}
	}
}
