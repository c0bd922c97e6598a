/*
 * Sends one GET request on its own thread once start() is called, adding each map entry as a query
 * parameter onto a decoded base address. Only the response code is read. A code outside 200 to
 * 299, or any IOException or RuntimeException, is logged as a warning with the URL, and nothing is
 * retried. Once the connection is open, it is disconnected whether or not reading the code
 * succeeds.
 */
package app.info;

import android.net.Uri;
import android.util.Log;

import app.strings.XorCodec;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Sends one usage report of the ID client: its parameters as the query of a GET request, off the caller's thread. */
public final class UsageReporter extends Thread {
    public final Map<String, String> params;

    public UsageReporter(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public final void run() {
        // Uri.Builder percent-encodes the keys and values, so the map holds them unencoded.
        Uri.Builder builder = Uri.parse(XorCodec.decode("", "")).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String url = builder.build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // getResponseCode sends the request and waits for the status line; the response
                // body is never read.
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w(XorCodec.decode("", ""), XorCodec.decode("", "") + code + XorCodec.decode("", "") + url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(XorCodec.decode("", ""), XorCodec.decode("", "") + url, e);
        }
    }
}
