/*
 * Applies a connection result to the holder registered under the manager's client key. A failed
 * result is passed to the holder. A successful one marks the manager connected and requests the
 * account. That request uses the saved sign-in state and scopes if the callbacks are connected.
 * Otherwise it uses no state and the callbacks' own scopes.
 */
package app.api.client;

import android.util.Log;

import app.availability.ConnectionResult;
import app.strings.Strings;

public final class ConnectRunnable implements Runnable {

    public final ConnectionResult result;
    public final SignInResultHandler manager;

    public ConnectRunnable(SignInResultHandler manager, ConnectionResult connectionResult) {
        this.manager = manager;
        result = connectionResult;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.u3007o0u3007o0_2 apiConnectionManager = manager.apiManager.〇o08o.get(manager.clientKey);
        if (apiConnectionManager == null) {
            // Without a registered holder the result is discarded.
            return;
        }
        if (!result.isSuccess()) {
            apiConnectionManager.O〇80Oo0O(result, null);
        } else {
            manager.connected = true;
            // If the saved sign-in state is null, nothing is requested on this path.
            if (manager.callbacks.isConnected()) {
                if (manager.connected && manager.signInState != null) {
                    manager.callbacks.requestAccount(manager.signInState, manager.scopes);
                }
            } else {
                try {
                    manager.callbacks.requestAccount(null, manager.callbacks.getScopes());
                } catch (SecurityException e) {
                    Log.e(Strings.XorCodec.decode("",
                            ""), Strings.XorCodec.decode(
                            "",
                            ""), e);
                    manager.callbacks.setAccountName(Strings.XorCodec.decode(
                            "",
                            ""));
                    apiConnectionManager.O〇80Oo0O(new ConnectionResult(10), null);
                }
            }
        }
    }
}
