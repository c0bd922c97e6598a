/*
 * Shared constants: a charset looked up by a decoded name when the class initializes, a
 * JsonConverter built with 3, and the JsonStreamConverter singleton exposed as a JsonBridge.
 */
package ads.core;

import app.json.JsonConverter;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ConstantsHolder5 {
    public static final Charset CHARSET = Charset.forName(StringTable.StringDecoder.decode("", ""));
    public static final JsonConverter JSON_OBJECT_POOL = new JsonConverter(3);
    public static final JsonBridge INPUT_STREAM_PROVIDER = JsonStreamConverter.INSTANCE;
}
