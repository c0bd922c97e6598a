/*
 * Copies one adapter's result out of a MessageParcel and serializes it to JSON. The constructor
 * maps the parcel's tag, timestamp, event and extras onto the fields, and turns an event that is
 * present into plain info. toJson writes four entries whose keys come from decoded strings.
 */
package ads.signal;

import ads.core.MessageParcel;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter's part of a response: the adapter's name, how long it took, its error if it failed and
 * the values it was given.
 */
public final class SignalEntry {
    public final String adapterName;
    public final long latencyMillis;
    public final AdapterInfo error;
    public final Bundle credentials;

    public SignalEntry(MessageParcel message) {
        this.adapterName = message.tag;
        this.latencyMillis = message.timestamp;
        // A missing event leaves error null, and toJson then writes JSONObject.NULL, so the key is
        // still present.
        this.error = message.event == null ? null : message.event.toPlainInfo();
        this.credentials = message.extras;
    }

    /** Returns the json representation. */
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonobj = new JSONObject();
        jsonobj.put(XorCodec.decode("", ""), this.adapterName);
        jsonobj.put(XorCodec.decode("", ""), this.latencyMillis);
        jsonobj.put(XorCodec.decode("", ""), this.error == null ? JSONObject.NULL : this.error.toJson());
        JSONObject values = new JSONObject();
        // A null credentials Bundle produces an empty nested object instead of a missing key.
        if (this.credentials != null) {
            for (String key : this.credentials.keySet()) {
                // Every value is stringified; a null value becomes the text null.
                values.put(key, String.valueOf(this.credentials.get(key)));
            }
        }
        jsonobj.put(XorCodec.decode("", ""), values);
        return jsonobj;
    }
}
