/*
 * Routes connection results for one API client. The callback posts each result to the manager as a
 * ConnectRunnable, to be handled later. deliverFailure looks up this client's entry by clientKey
 * and checks that it runs on that entry's handler thread. It then puts a text built from the
 * client class name and the result into the client, and passes the result on. signInState, scopes
 * and connected start empty.
 */
package app.api.client;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.account.AccountService;
import app.api.core.Api;
import app.availability.ConnectionResult;
import app.strings.XorCodec;

public final class SignInResultHandler implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007O8_2, MarkerInterface {
	public final Api.Client callbacks;
	
	public final ApiKey<?> clientKey;
	
	public final com.google.android.gms.common.api.internal.u3007Ooo_2 apiManager;
	
	public AccountService signInState;
	
	public Set<Scope> scopes;
	
	public boolean connected;
	
	@Override
	public final void O8〇oO8〇88(final ConnectionResult result) {
		// The result is not handled here; it is wrapped in a ConnectRunnable and posted to the
		// manager.
		this.apiManager.O〇.post(new ConnectRunnable(this, result));
	}
	
	public final void deliverFailure(final ConnectionResult result) {
		// When no entry exists for clientKey, the result is dropped without any error.
		final com.google.android.gms.common.api.internal.u3007o0u3007o0_2 s = this.apiManager.〇o08o.get(this.clientKey);
		if (s != null) {
			// checkHandlerThread throws if this is called off that entry's handler thread.
			com.google.android.gms.common.internal.Preconditions.checkHandlerThread(s.O〇.O〇);
			final Api.Client client = s.〇O8O00oo〇;
			final String name = client.getClass().getName();
			final String value = String.valueOf(result);
			// The builder is presized at 25 plus both lengths. It joins fixed text, the client
			// class name, more fixed text and the result's string form.
			client.setAccountName(new StringBuilder(25 + name.length() + value.length()).append(XorCodec.decode("", "")).append(name).append(XorCodec.decode("", "")).append(value).toString());
			// The result is forwarded with null as the second argument.
			s.O〇80Oo0O(result, null);
		}
	}
	
	public SignInResultHandler(final com.google.android.gms.common.api.internal.u3007Ooo_2 apiManager, final Api.Client client, final ApiKey<?> key) {
		this.apiManager = apiManager;
		// signInState and scopes start null and connected starts false.
		this.signInState = null;
		this.scopes = null;
		this.connected = false;
		this.callbacks = client;
		this.clientKey = key;
	}
}
