// Stand-in for an obfuscated class of the ads SDK: a small store holding a signal collector
// (〇oO00O) and the list of recent entries (o〇0〇8o〇) that callers trim to a limit. As the ad
// request's response source it looks a request up in the ad cache service (absent on this host, so
// the lookup fails with FetchException and the caller falls back) and loads a response URL over HTTP
// within a deadline. resolve/resolveAfterError ask the cache service for a request the regular load
// can't serve or failed to load.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;
import ads.core.ExecutorHolder;
import ads.core.FetchException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

public class OO8u3007Ou3007O_2 {
    /** How long a response load may take (connect and read each). */
    static final int DEADLINE_MS = 60000;

    public Object 〇oO00O;
    public final LinkedList<Object> o〇0〇8o〇 = new LinkedList<>();

    /** The cached response of {@code request} for the calling app; no cache service runs here. */
    public ExecutableFuture<InputStream> lookup(u3007u30070_2 request, int callingUid) {
        return new oo0u3007_2<>(new FetchException(1));
    }

    /** The response of {@code request} from the ad cache service, asked when the regular load can't serve it. */
    public ExecutableFuture<InputStream> resolve(u3007u30070_2 request, int callingUid) {
        return lookup(request, callingUid);
    }

    /** The response of {@code request} from the ad cache service, asked after the regular load failed. */
    public ExecutableFuture<InputStream> resolveAfterError(u3007u30070_2 request, int callingUid) {
        return lookup(request, callingUid);
    }

    /** Loads {@code url} on the background pool; the future holds the whole body. */
    public ExecutableFuture<InputStream> loadWithDeadline(String url) {
        return ExecutorHolder.executor.submitCallable(() -> load(url));
    }

    static InputStream load(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(DEADLINE_MS);
        connection.setReadTimeout(DEADLINE_MS);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException(String.valueOf(code));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            return new ByteArrayInputStream(body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
