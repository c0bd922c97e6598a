package ads.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.u30078o00u3007_2;
import com.google.android.gms.internal.ads.u3007u3007o08_2;

public final class JsInjectTask extends AbstractJsonTask
{
    public JsInjectTask(final u30078o00u3007_2 source, final HashSet<String> ids, final JSONObject payload, final long timestamp) {
        super(source, ids, payload, timestamp);
    }

    @Override
    public final void onPostExecute(final String result) {
        if (!TextUtils.isEmpty((CharSequence)result)) {
            final SenderRegistry registry = SenderRegistry.instance;
            if (registry != null) {
                final Iterator<SenderEntry> iterator = registry.getEntries().iterator();
                while (iterator.hasNext()) {
                    final SenderEntry senderEntry = iterator.next();
                    if (this.allowedKeys.contains(senderEntry.id) && this.timestampMillis >= senderEntry.state.timestamp) {
                        senderEntry.state.sequence = 2;
                        JsInvoker.callFunction(senderEntry.state.getWebView(), StringDecoder.decode("", ""), new Object[]{result});
                    }
                }
            }
        }
        final u3007u3007o08_2 callback = this.callback;
        if (callback != null) {
            callback.o〇0〇8o〇 = null;
            callback.〇O();
        }
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        final JSONObject current = (JSONObject)this.source.〇O8O00oo〇;
        if (!JsonUtils.areJsonObjectsEqual(this.payload, current)) {
            final u30078o00u3007_2 source = this.source;
            final JSONObject payload = this.payload;
            source.〇O8O00oo〇 = payload;
            return payload.toString();
        }
        return null;
    }
}
