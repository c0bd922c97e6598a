/*
 * Holds a JsBridgeCallback and sends messages into its WebView. A failure message is executed as
 * raw script. An event is wrapped in a JSON object together with the bridge's callback value,
 * formatted into a script and evaluated in the holder's WebView, and the evaluation result is
 * discarded.
 */
package ads.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ads.clicks.JsBridgeCallback;
import ads.clicks.WebViewHolder;
import stringtable.StringDecoder;

/** Forwards events to JavaScript running in the bridge's WebView. */
public final class JavascriptEventForwarder extends BaseRemoteStub {
    public JavascriptEventForwarder(JsBridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String message) {
        // The message is run unchanged as JavaScript.
        callback.runJavascript(message);
    }

    @Override
    public void onEvent(String message, String string2, Bundle bundle) {
        JsBridgeCallback bridge = callback;
        String script;
        try {
            JSONObject payload = new JSONObject();
            // bridge.callback must be a String, or this cast throws ClassCastException.
            payload.put(StringDecoder.decode("", ""), (String) bridge.callback);
            payload.put(StringDecoder.decode("", ""), message);
            Object[] args = {payload};
            script = String.format(StringDecoder.decode("",
                    ""), args);
        } catch (JSONException e) {
            // If building the JSON fails, the raw callback value and message are formatted into a
            // second template instead.
            Object[] args = {(String) bridge.callback, message};
            script = String.format(StringDecoder.decode("",
                    ""), args);
        }
        ((WebViewHolder) bridge.holder).webView.evaluateJavascript(script, null);
    }

    public final JsBridgeCallback callback;
}
