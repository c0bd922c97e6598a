// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): makes an HTTP request for the ad
// WebView and its pings on the SDK's worker threads and hands back the response body as a future.
package com.google.android.gms.ads.internal.util;

import ads.core.AdExecutors;
import ads.core.AdFuture;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class u3007O8_2 {
    public final Context context;

    public u3007O8_2(Context context) {
        this.context = context;
    }

    /** Requests {@code url}: method 0 is GET, 1 is POST with {@code body}; the future gets the body. */
    public AdFuture<String> O8〇oO8〇88(int method, String url, Map<String, String> headers, byte[] body) {
        AdFuture<String> future = new AdFuture<>(url);
        AdExecutors.background.execute(() -> {
            try {
                future.set(fetch(method, url, headers, body));
            } catch (IOException | RuntimeException e) {
                future.〇8〇0.Oo(e);
            }
        });
        return future;
    }

    static String fetch(int method, String url, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (method == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
