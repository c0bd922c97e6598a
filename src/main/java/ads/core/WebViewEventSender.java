/*
 * Builds event payloads and passes them to JavaScript in a WebView through JsInvoker. buildAndSend
 * assembles one JSONObject from RequestBuilder9's sink, uri, listener and label fields, the device
 * maker and model, the SDK level and the app package name. It then calls a named script function
 * with the event name, that object, a ping object and optional input data. webViewRef holds a
 * WebViewRef when built by the int constructor and a PlaybackState2 when built by the
 * three-argument one; getWebView and clearWebView cast to the former, accept to the latter.
 */
package ads.core;

import android.os.Build;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.Strings;

public class WebViewEventSender implements ObjectAction {
    public long timestamp;
    public int sequence;
    public Object webViewRef;

    /**
     * Casts webViewRef to WebViewRef, which the int constructor sets up.
     */
    public WebView getWebView() {
        return ((WebViewRef) this.webViewRef).get();
    }

    /**
     * Hands the stored state, sequence and timestamp to the visitor; it expects webViewRef to be
     * the PlaybackState2 from the three-argument constructor.
     */
    @Override // ads.core.ObjectAction
    public void accept(Object visitor) {
        ((ChunkVisitor) visitor).visit((PlaybackState2) this.webViewRef, this.sequence, this.timestamp);
    }

    /**
     * Same as buildAndSend with no input object.
     */
    public void sendEvent(WebEvent webEvent, RequestBuilder9 requestBuilder9) {
        buildAndSend(webEvent, requestBuilder9, null);
    }

    public void reset() {
    }

    public void clearWebView() {
        ((WebViewRef) this.webViewRef).clear();
    }

    public WebViewEventSender(PlaybackState2 playbackState, int sequence, long timestamp) {
        this.webViewRef = playbackState;
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    // Mode 2 leaves all fields unset.
    public WebViewEventSender(int mode) {
        // Other modes start the sequence at 1, stamp System.nanoTime and create a new
        // WebViewRef(null).
        if (mode != 2) {
            this.timestamp = System.nanoTime();
            this.sequence = 1;
            this.webViewRef = new WebViewRef(null);
        }
    }

    /**
     * The WebView is looked up only in the final call, after the JSON is complete.
     */
    public void buildAndSend(WebEvent webEvent, RequestBuilder9 requestBuilder9, JSONObject inputMethods) {
        String eventName = webEvent.name;
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), (com.google.android.gms.internal.ads.OooO_2) requestBuilder9.sink);
        JSONObject params = new JSONObject();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Capacity is both lengths plus 2, for example 6 + 2 + 7 = 15 for a six-character maker
        // and seven-character model. String.valueOf turns a null field into the text null, so
        // taking the length cannot fail.
        StringBuilder sb = new StringBuilder(String.valueOf(manufacturer).length() + 2 + String.valueOf(model).length());
        sb.append(manufacturer);
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(model);
        JsonUtils.putValue(params, Strings.XorCodec.decode("", ""), sb.toString());
        JsonUtils.putValue(params, Strings.XorCodec.decode("", ""), Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.putValue(params, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), params);
        JSONArray callNames = new JSONArray();
        callNames.put(Strings.XorCodec.decode("", ""));
        callNames.put(Strings.XorCodec.decode("", ""));
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), callNames);
        JSONObject type = new JSONObject();
        JsonUtils.putValue(type, Strings.XorCodec.decode("", ""), ((DeferredCall) requestBuilder9.uri).passback);
        JsonUtils.putValue(type, Strings.XorCodec.decode("", ""), ((DeferredCall) requestBuilder9.uri).clickUrl);
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), type);
        JSONObject media = new JSONObject();
        JsonUtils.putValue(media, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        JsonUtils.putValue(media, Strings.XorCodec.decode("", ""), ProviderInitializer.instance.context.getApplicationContext().getPackageName());
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), media);
        // The listener entry is added only when that field is non-null; the label below is written
        // without any check.
        if (((String) requestBuilder9.listener) != null) {
            JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), (String) requestBuilder9.listener);
        }
        JsonUtils.putValue(json, Strings.XorCodec.decode("", ""), (String) requestBuilder9.label);
        // ping is passed to the script with no keys added.
        JSONObject ping = new JSONObject();
        Iterator iterator = Collections.unmodifiableList((List) requestBuilder9.items).iterator();
        if (iterator.hasNext()) {
            Object item = iterator.next();
            throw null;
        }
        JsInvoker.callFunction(getWebView(), Strings.XorCodec.decode("", ""), eventName, json, ping, inputMethods);
    }

    /**
     * Calls a named script function in the same WebView with the boxed float as its only argument.
     */
    public void sendFloat(float var) {
        JsInvoker.callFunction(getWebView(), Strings.XorCodec.decode("", ""), Float.valueOf(var));
    }
}
