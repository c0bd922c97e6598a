/*
 * Sends one HTTP request for an app and always reports the outcome through a DispatchCallbackTask
 * on the scheduler: success, failure with an IOException or any other failure. A non-null body is
 * gzip-compressed and streamed with a fixed length; a null body sends no request body. The
 * response code and headers are captured before the body is read, so a failure while reading still
 * reports them.
 */
package app.upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import measurement.EventUtils;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;

public final class PostUploadTask implements Runnable {
    
    public final NetworkChecker networkChecker;
    public final URL url;
    public final byte[] body;
    public final LogSink sink;
    public final String appId;
    public final Map headers;

    public PostUploadTask(NetworkChecker networkChecker, String appId, URL url, byte[] body, Map headers, LogSink logSink) {
        this.networkChecker = networkChecker;
        Preconditions.checkNotEmpty(appId);
        this.url = url;
        this.body = body;
        this.sink = logSink;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        networkChecker.checkState();
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        // Stays 0 in the callback when the failure comes before a response code is read.
        int responseCode = 0;
        Map<String, List<String>> responseHeaders = null;
        byte[] responseBody;
        try {
            URLConnection urlConnection = url.openConnection();
            // A URL whose connection is not HTTP fails through the IOException path with no
            // response code.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException(KeyStrings.decode("", ""));
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            // Connecting waits up to 60 s and each read up to 61 s. Redirects are not followed, so
            // a 3xx response comes back as the response code.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (headers != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Header keys and values are cast to String; a non-String entry throws
                    // ClassCastException, which takes the rethrowing path.
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (body != null) {
                EventUtils codecs = networkChecker.service.eventUtils;
                AppEventStore.checkInitialized(codecs);
                byte[] encoded = codecs.gzip(body);
                int length = encoded.length;
                networkChecker.O8〇oO8〇88.getLogger().Oo.logWarning(KeyStrings.decode("", ""), length);
                connection.setDoOutput(true);
                connection.addRequestProperty(KeyStrings.decode("", ""), KeyStrings.decode("", ""));
                // The fixed length is the compressed length, so exactly the encoded bytes must be
                // written; the length logged above is the same compressed size.
                connection.setFixedLengthStreamingMode(length);
                connection.connect();
                OutputStream requestStream = connection.getOutputStream();
                try {
                    requestStream.write(encoded);
                    requestStream.close();
                } catch (Throwable e) {
                    // only a stream that failed to write or close is closed again on error
                    outputStream = requestStream;
                    throw e;
                }
            }
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // For an error status HttpURLConnection throws here, so a 4xx or 5xx response
                // reaches the sink through the IOException path, with its code and headers but no
                // body.
                inputStream = connection.getInputStream();
                byte[] chunk = new byte[1024];
                while (true) {
                    int read = inputStream.read(chunk);
                    // read returns -1 at the end of the stream, and 0 cannot occur with a
                    // non-empty chunk, so either value ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
                responseBody = buffer.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    networkChecker.O8〇oO8〇88.getLogger().Oo0
                            .log(KeyStrings.decode("", ""), u3007O8_2.OoO08o(appId), closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // The IOException is passed to the callback, and the method then returns normally.
            networkChecker.O8〇oO8〇88.getScheduler()
                    .execute(new DispatchCallbackTask(appId, sink, responseCode, e, null, responseHeaders));
            return;
        } catch (Throwable t) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    networkChecker.O8〇oO8〇88.getLogger().Oo0
                            .log(KeyStrings.decode("", ""), u3007O8_2.OoO08o(appId), closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Any other throwable reaches the callback without an exception object and is then
            // rethrown to the thread running the task.
            networkChecker.O8〇oO8〇88.getScheduler()
                    .execute(new DispatchCallbackTask(appId, sink, responseCode, null, null, responseHeaders));
            throw t;
        }
        // On success the connection is released before the response bytes are handed to the
        // callback.
        connection.disconnect();
        networkChecker.O8〇oO8〇88.getScheduler()
                .execute(new DispatchCallbackTask(appId, sink, responseCode, null, responseBody, responseHeaders));
    }
}
