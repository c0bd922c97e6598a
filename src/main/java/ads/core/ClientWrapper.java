/*
 * Passes each JSONObject straight to client.update on the calling thread, without copying or
 * filtering it.
 */
package ads.core;

import org.json.JSONObject;

// The ad message handler that hands each message's JSON to the app-wide client.
public final class ClientWrapper implements JsonCallback {
    public final ClientHolder.Client client;

    public ClientWrapper(ClientHolder.Client client) {
        this.client = client;
    }

    @Override
    public final void onResult(JSONObject result) {
        this.client.update(result);
    }
}
