package ads.core;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.u30078o00u3007_2;
import com.google.android.gms.internal.ads.u3007u3007o08_2;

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
        return this.payload.toString();
    }

    @Override
    public final void onPostExecute(final String result) {
        final SenderRegistry registry = SenderRegistry.instance;
        if (registry != null && !TextUtils.isEmpty(result)) {
            for (SenderEntry senderEntry : registry.getEntries()) {
                if (this.allowedKeys.contains(senderEntry.id) && this.timestampMillis >= senderEntry.state.timestamp) {
                    senderEntry.state.sequence = 2;
                    JsInvoker.callFunction(senderEntry.state.getWebView(), StringDecoder.decode("", ""), new Object[]{result});
                }
            }
        }
        final u3007u3007o08_2 callback = this.callback;
        if (callback != null) {
            callback.o〇0〇8o〇 = null;
            callback.〇O();
        }
    }
}
