/*
 * Writes the status code and then the headers as fields of a JSON object; toString wraps the same
 * fields in an object of its own.
 */
package app.util3;

import android.util.JsonWriter;

import ads.core.EntryTable;
import ads.core.TextConsumer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import app.strings.XorCodec;

/** The network debug log's entry for a response: its status code and headers, written as JSON. */
public final class StatusEntry implements TextConsumer {
    public final int statusCode;
    public final Map<String, String> headers;

    public StatusEntry(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name(XorCodec.decode("", "")).value(statusCode);
        EntryTable.writeEntries(writer, headers);
    }

    @Override
    public String toString() {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        // begin, write, end and flush must run in this order before the StringWriter holds
        // complete JSON.
        try {
            writer.beginObject();
            writeJson(writer);
            writer.endObject();
            writer.flush();
        } catch (IOException e) {
            // On any write failure the text falls back to the bare code, so 404 becomes "404"
            // rather than JSON.
            return String.valueOf(statusCode);
        }
        return text.toString();
    }
}
