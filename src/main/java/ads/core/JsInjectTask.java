/*
 * Background task that stores its JSON payload on the source only when it differs from the
 * source's current object, returning the payload as text, or null when nothing changed.
 */
package ads.core;

import java.util.HashSet;

import org.json.JSONObject;

import com.google.android.gms.internal.ads.u30078o00u3007_2;

public final class JsInjectTask extends AbstractJsonTask
{
    public JsInjectTask(final u30078o00u3007_2 source, final HashSet<String> ids, final JSONObject payload, final long timestamp) {
        super(source, ids, payload, timestamp);
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        final JSONObject current = (JSONObject)this.source.〇O8O00oo〇;
        if (!JsonUtils.areJsonObjectsEqual(this.payload, current)) {
            final u30078o00u3007_2 source = this.source;
            final JSONObject payload = this.payload;
            // Storing the payload first means a later task with an equal payload returns null.
            source.〇O8O00oo〇 = payload;
            return payload.toString();
        }
        return null;
    }
}
