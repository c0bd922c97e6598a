package ads.core;

import app.strings.XorCodec;
import app.util3.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Pings URLs: a GET with the SDK's user agent (when one is given) whose answer is only read and logged. */
public class SyncCallback {
    public final String userAgent;

    public SyncCallback(String userAgent) {
        this.userAgent = userAgent;
    }

    public void validateUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            if (this.userAgent != null) {
                connection.setRequestProperty("User-Agent", this.userAgent);
            }
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    while (in.read() != -1) {
                    }
                }
            }
            if (code < 200 || code >= 300) {
                AppLog.warn(XorCodec.decode("", "") + code);
            }
        } catch (IOException | RuntimeException e) {
            AppLog.warnThrowable(XorCodec.decode("", ""), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
