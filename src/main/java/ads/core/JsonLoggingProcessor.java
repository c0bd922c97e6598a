/*
 * Pass-through converter that verbose-logs a header and the JSONObject indented by two spaces,
 * then returns the object unchanged. Any other input type throws ClassCastException.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class JsonLoggingProcessor implements Converter {
    public static final JsonLoggingProcessor INSTANCE = new JsonLoggingProcessor();

    @Override
    public final Object convert(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        AppLog.verbose(StringTable.StringDecoder.decode("", ""));
        AppLog.verbose(json.toString(2));
        return json;
    }
}
