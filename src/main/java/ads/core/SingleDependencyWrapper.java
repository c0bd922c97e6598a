/*
 * Passes a cache service's events to a string callback the app supplied. Plain events reach the
 * callback unchanged, and the JSON, string and map forms go through shared helper functions that
 * are given this wrapper as their target.
 */
package ads.core;

import java.util.Map;

import org.json.JSONObject;

// Sends the events of the app's cache service to the string callback the app handed in: each event
// goes over as one string.
public final class SingleDependencyWrapper implements JsonEventListener {
    public final StringCallback callback;

    public SingleDependencyWrapper(Object callback) {
        // The cast runs once, here, so an object that is not a StringCallback fails with
        // ClassCastException at construction, not when the first event arrives.
        this.callback = (StringCallback) callback;
    }

    @Override
    public final void dispatchEvent(String event) {
        // The event string reaches the callback exactly as given, with no wrapping.
        this.callback.sendString(event);
    }

    @Override
    public final void dispatchJsonEvent(String name, JSONObject data) {
        // dispatchJsonEvent and emitJson call the same helper with the same arguments, so the two
        // entry points behave alike.
        com.google.android.gms.internal.ads.u3007u3007O_2.〇o0〇o0(this, name, data);
    }

    @Override
    public final void dispatchStringEvent(String name, String data) {
        com.google.android.gms.internal.ads.u3007u3007O_2.〇oO(this, name, data);
    }

    @Override
    public final void emitJson(String name, JSONObject data) {
        com.google.android.gms.internal.ads.u3007u3007O_2.〇o0〇o0(this, name, data);
    }

    @Override
    public final void emitMap(String name, Map<String, ?> params) {
        com.google.android.gms.internal.ads.u3007u3007O_2.〇Ooo(this, name, params);
    }
}
