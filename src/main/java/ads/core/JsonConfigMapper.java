/*
 * Turns a list plus stored JSON settings into an AttributionInfo. A null or empty list yields
 * null. Otherwise the JSON supplies a string, two optional integers, a positive-only integer, a
 * flag and two counts that are summed. The parser's settings supply the final integer.
 */
package ads.core;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class JsonConfigMapper implements Transformer {
    public final ConfigParser parser;
    public final JSONObject json;

    public JsonConfigMapper(ConfigParser configParser, JSONObject jSONObject) {
        this.parser = configParser;
        this.json = jSONObject;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigParser configParser = this.parser;
        JSONObject jSONObject = this.json;
        List list = (List) obj;
        // Throws when no parser was given, even when the list is empty.
        Objects.requireNonNull(configParser);
        Integer num = null;
        Object result = null;
        // Null or empty input skips all JSON reads and returns null.
        if (list != null && !list.isEmpty()) {
            String optString = jSONObject.optString(StringTable.StringDecoder.decode("", ""));
            Integer readInteger = ConfigParser.readInteger(jSONObject, StringTable.StringDecoder.decode("", ""));
            Integer readInteger2 = ConfigParser.readInteger(jSONObject, StringTable.StringDecoder.decode("", ""));
            int optInt = jSONObject.optInt(StringTable.StringDecoder.decode("", ""), -1);
            boolean optBoolean = jSONObject.optBoolean(StringTable.StringDecoder.decode("", ""));
            // Missing keys fall back to 1000 and 4000, so a JSON without them produces a sum of
            // 5000.
            int optInt2 = jSONObject.optInt(StringTable.StringDecoder.decode("", ""), 1000);
            int optInt3 = jSONObject.optInt(StringTable.StringDecoder.decode("", ""), 4000);
            // Only a positive value is passed on; a missing key gives the default -1 and 0 also
            // leaves num null.
            if (optInt > 0) {
                num = Integer.valueOf(optInt);
                result = num;
            }
            int i = optInt2 + optInt3;
            int i2 = configParser.settings.intValue;
            result = new AttributionInfo(optString, list, readInteger, readInteger2, num, i, i2, optBoolean);
        }
        return result;
    }
}
