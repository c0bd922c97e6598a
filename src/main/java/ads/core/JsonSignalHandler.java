/*
 * Handles an action by emitting JSON through the target object. It sends the payload of the
 * object's TouchEventSink when both the sink and the payload exist, and an empty JSONObject
 * otherwise.
 */
package ads.core;

import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

public final class JsonSignalHandler implements ActionHandler {
    @Override
    public final void handle(Object obj, Map map) {
        String str = "";
        TouchEventSink touchEventSink = ((Oo8Ou3007u3007_2) obj).o8();
        if (touchEventSink != null) {
            JSONObject payload = touchEventSink.getPayload();
            // A null sink and a null payload both fall through to the empty-object emit, so each
            // call emits exactly once.
            if (payload != null) {
                ((Oo8Ou3007u3007_2) obj).O8〇oO8〇88(StringTable.StringDecoder.decode(str, str), payload);
                return;
            }
        }
        ((Oo8Ou3007u3007_2) obj).O8〇oO8〇88(StringTable.StringDecoder.decode(str, str), new JSONObject());
    }
}
