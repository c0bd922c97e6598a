/*
 * Reads the whole answer, joins its lines and parses the result as one JSON object.
 */
package batch;

import app.strings.Strings;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the upload server's JSON answer. */
public final class ResponseParser {
    private ResponseParser() {
    }

    /** The answer's wait before the next request (0 when it names none). */
    public static Object parse(BufferedReader reader) throws IOException {
        // Lines are joined without separators, which JSON parsing does not need.
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line);
        }
        try {
            // Reads the long under the key that Strings.decode returns; a missing entry gives 0.
            return new ParsedResponse(new JSONObject(text.toString()).optLong(Strings.decode("", ""), 0L));
        } catch (JSONException e) {
            // Text that is not a JSON object surfaces as an IOException, the same as a read
            // failure.
            throw new IOException(e);
        }
    }
}
