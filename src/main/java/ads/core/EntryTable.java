/*
 * Formats network activity into one-line JSON log entries. open and begin describe a request,
 * recordResponse covers the status and headers, and recordBody and record cover the rest. Each one
 * funnels into write, which builds an object keyed by this table's id and logs it at info level.
 * Every recorder first checks isEnabled, which reads the static initialized and result flags under
 * the shared lock, so nothing is formatted until both are true.
 */
package ads.core;

import android.util.JsonWriter;

import app.strings.XorCodec;
import app.util3.AppLog;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The network debug log: once the background check has found it on, each request's url and headers,
 * its response's status and headers and its body are written to the log as JSON entries under one id.
 */
public final class EntryTable {
    public static final Object lock = new Object();
    /**
     * initialized and result are guarded by lock; isEnabled needs both true, so logging stays off
     * while initialized is false, whatever result holds.
     */
    public static boolean initialized;
    public static boolean result;
    public static final EntryTable DEFAULT = new EntryTable(null);

    public final String id;

    public EntryTable(String id) {
        // A null id gets a random UUID, so entries from different tables can still be told apart.
        this.id = id != null ? id : UUID.randomUUID().toString();
    }

    public static boolean isEnabled() {
        synchronized (lock) {
            return initialized && result;
        }
    }

    public void open(String url, Map<String, String> headers, byte[] body) {
        if (!isEnabled()) {
            return;
        }
        // Only the body's length is logged, not its bytes; a null body counts as 0, and the
        // headers are logged as the map's toString.
        write("request", "url", url, headers == null ? null : headers.toString(), body == null ? 0 : body.length);
    }

    public void begin(HttpURLConnection connection, byte[] body) {
        if (!isEnabled()) {
            return;
        }
        // getRequestProperties throws IllegalStateException once the connection is connected, so
        // this call has to come before the request is sent.
        write("request", "url", connection.getURL().toString(), String.valueOf(connection.getRequestProperties()), body == null ? 0 : body.length);
    }

    public void writeRequest(HttpURLConnection connection, byte[] body) {
        begin(connection, body);
    }

    public void recordResponse(HttpURLConnection connection, int statusCode) {
        if (!isEnabled()) {
            return;
        }
        Map<String, List<String>> headers = connection.getHeaderFields();
        // A length of -1 makes write leave out the length field.
        write("response", "code", String.valueOf(statusCode), headers == null ? null : headers.toString(), -1);
    }

    public void recordBody(String body) {
        if (!isEnabled()) {
            return;
        }
        // Unlike requests, the body text itself is logged, with its character count as the length.
        write("body", "text", body, null, body == null ? 0 : body.length());
    }

    /** Writes each entry of [map] (a response's headers) as a name and its value. */
    public static void writeEntries(JsonWriter writer, Map<?, ?> map) throws IOException {
        // A null map writes nothing, not even the name, so the writer's open object stays well
        // formed.
        if (map == null) {
            return;
        }
        writer.name(XorCodec.decode("", "")).beginObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.name(String.valueOf(entry.getKey())).value(String.valueOf(entry.getValue()));
        }
        writer.endObject();
    }

    public void record(String name, Object entry) {
        if (!isEnabled()) {
            return;
        }
        // The entry is turned into text with String.valueOf, so a null entry is logged as the word
        // null.
        write(name, "value", String.valueOf(entry), null, -1);
    }

    /**
     * Produces an object holding the id, plus one nested object named by kind that holds key and
     * value, headers only when non-null and length only when 0 or more. Example:
     * recordResponse(conn, 404) yields the id and a response object with code "404" and the
     * headers, but no length.
     */
    private void write(String kind, String key, String value, String headers, int length) {
        StringWriter text = new StringWriter();
        JsonWriter json = new JsonWriter(text);
        try {
            json.beginObject();
            json.name("id").value(id);
            json.name(kind).beginObject();
            json.name(key).value(value);
            if (headers != null) {
                json.name("headers").value(headers);
            }
            if (length >= 0) {
                json.name("length").value(length);
            }
            json.endObject();
            json.endObject();
            json.flush();
        } catch (IOException e) {
            // A failure while writing is logged as a warning, and the entry is dropped rather than
            // logged half-built.
            AppLog.warnThrowable(e.toString(), e);
            return;
        }
        AppLog.info(text.toString());
    }
}
