/*
 * Sends one GET per URL on the calling thread and ignores the response body; onPayload simply
 * forwards to validateUrl.
 */
package ads.core;

import app.util3.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Pings tracking URLs with a GET request, sending the given user agent. */
public class SyncCallback {
    public final String userAgent;

    public SyncCallback(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Pings a URL that was stored to be sent later. */
    public void onPayload(String url) {
        validateUrl(url);
    }

    /** Sends one GET request to {@code url}; failures are logged. */
    public void validateUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty(StringTable.StringDecoder.decode("", ""), userAgent);
            }
            // Caching is off so every call reaches the server.
            connection.setUseCaches(false);
            int status = connection.getResponseCode();
            // Only logged: a non-2xx status is neither retried nor thrown.
            if (status < 200 || status >= 300) {
                AppLog.warn(StringTable.StringDecoder.decode("", "") + status);
            }
        } catch (IOException | RuntimeException e) {
            AppLog.warn(StringTable.StringDecoder.decode("", "") + e);
        } finally {
            // disconnect runs whether or not the request succeeded.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
