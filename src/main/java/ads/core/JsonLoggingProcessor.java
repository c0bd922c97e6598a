package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLoggingProcessor implements UpgradeTask {
    public static final JsonLoggingProcessor INSTANCE = new JsonLoggingProcessor();

    @Override
    public final Object process(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        Logger2.AppLogger.verbose(StringTable.StringDecoder.decode("", ""));
        Logger2.AppLogger.verbose(json.toString(2));
        return json;
    }
}
