/*
 * Builds a URI by appending every map entry as a query parameter to a fixed base address. hash
 * returns exactly the encoded string, so two maps with equal entries in the same iteration order
 * give equal hashes.
 */
package ads.core;

import android.net.Uri;

import java.util.Map;

/**
 * Writes a report's parameters as the query of the ping address that carries them, in the order the
 * map gives them; as a {@link Hasher} the same address is the report's one string.
 */
public final class QueryParams implements MapEncoder, Hasher {
    @Override
    public String encode(Map<String, String> params) {
        Uri.Builder builder = Uri.parse(StringTable.StringDecoder.decode("", "")).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // appendQueryParameter percent-encodes both key and value, so special characters in
            // parameters do not break the query.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public String hash(Map<String, String> params) {
        return encode(params);
    }
}
