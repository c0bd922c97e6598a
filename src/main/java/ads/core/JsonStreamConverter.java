/*
 * Shared converter that serialises a JSONObject to text, encodes it with ConstantsHolder5.CHARSET
 * and returns the bytes as a fresh ByteArrayInputStream, typed as Object.
 */
package ads.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class JsonStreamConverter implements JsonBridge {
    public static final JsonStreamConverter INSTANCE = new JsonStreamConverter();

    @Override
    public final Object fromJson(JSONObject source) {
        String data = source.toString();

        Charset charset = ConstantsHolder5.CHARSET;
        return new ByteArrayInputStream(data.getBytes(ConstantsHolder5.CHARSET));
    }
}
