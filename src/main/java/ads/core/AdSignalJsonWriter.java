package ads.core;

import java.util.Map;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

import org.json.JSONObject;

import strings.StringDecoder;

/** Hands the sink's summary, or an empty object when there is none, to the receiver. */
public final class AdSignalJsonWriter implements ActionHandler {
    @Override
    public final void handle(Object target, Map params) {
        Oo8Ou3007u3007_2 receiver = (Oo8Ou3007u3007_2) target;
        TouchEventSink sink = receiver.o8();
        JSONObject summary;
        if (sink == null || (summary = sink.getSummary()) == null) {
            summary = new JSONObject();
        }

        receiver.O8〇oO8〇88(StringDecoder.decode("", ""), summary);
    }
}
