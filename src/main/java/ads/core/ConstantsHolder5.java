package ads.core;

import json.JsonConverter;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ConstantsHolder5 {
    public static final Charset CHARSET = Charset.forName(StringTable.StringDecoder.decode("", ""));
    public static final JsonConverter<JSONObject> JSON_OBJECT_POOL = new JsonConverter<JSONObject>(3);
    public static final InputStreamProvider<InputStream> INPUT_STREAM_PROVIDER = JsonStreamConverter.INSTANCE;
}
