/*
 * Passes a source, a set of ids, a JSON payload and a timestamp to AbstractJsonTask. The
 * background step only turns the payload into its JSON text; what is done with that text is left
 * to the base class.
 */
package ads.core;

import java.util.HashSet;

import org.json.JSONObject;

import com.google.android.gms.internal.ads.u30078o00u3007_2;

/**
 * Sends the state of ad sessions whose view can't be seen (ViewVisibilityTask) to the pages of those
 * sessions. Unlike {@link JsInjectTask} it leaves the last sent state of the visible views alone.
 */
public final class EvaluateJsTask extends AbstractJsonTask {
    public EvaluateJsTask(final u30078o00u3007_2 source, final HashSet<String> ids, final JSONObject payload, final long timestamp) {
        super(source, ids, payload, timestamp);
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        // JSONObject.toString gives compact JSON with no added whitespace.
        return this.payload.toString();
    }
}
