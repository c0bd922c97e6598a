/*
 * Sends the HTTP request described by a NetworkResponse (URL, extra headers, optional body and
 * content type) and turns the reply into ResponseData with the status, merged headers, body text
 * and elapsed milliseconds. Redirect responses are followed by opening a new connection to each
 * target, up to the maxRedirects flag, and headers from every hop are merged into one map. Bad
 * status codes, missing redirect targets, too many redirects and disallowed empty bodies raise
 * ErrorCodeException, but when the retryOnFailure flag is set the partly filled result is returned
 * instead. An IOException is wrapped in ErrorCodeException along with its cause.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.webview.SignalServices;

public final class UrlFetcher implements Converter<NetworkResponse, ResponseData> {
    public final Context appContext;
    public final String endpointUrl;

    public UrlFetcher(Context context, String endpointUrl,
            com.google.android.gms.internal.ads.u3007u30070u300788_2 responseFactory) {
        this.appContext = context;
        this.endpointUrl = endpointUrl;
    }

    @Override
    public final ResponseData convert(NetworkResponse networkResponse)
            throws ErrorCodeException {
        long startTime;
        Map<String, List<String>> headers;
        HttpURLConnection conn;
        // url must be absolute; a malformed one raises MalformedURLException, an IOException,
        // which the outer catch wraps.
        String url = networkResponse.url;
        // statusCode from the input is only passed on to the reporter call below and is never read
        // as the reply's status.
        int suffix = networkResponse.statusCode;
        Map<String, String> requestHeaders = networkResponse.headers;
        byte[] body = networkResponse.body;
        String contentType = networkResponse.contentType;
        com.google.android.gms.ads.internal.util.u3007O_2 reporter;
        Context context;
        String endpoint;
        // Start time for result.timestamp, which covers every redirect hop plus the body read.
        startTime = SignalServices.instance.buildInfo.currentTimeMillis();
        ResponseData result = new ResponseData();
        app.util3.AppLog.info(StringTable.StringDecoder.decode("", "") + this.endpointUrl);
        app.util3.AppLog.debug(StringTable.StringDecoder.decode("", "") + url);
        try {
            URL currentUrl = new URL(url);
            // Created once outside the loop, so headers accumulate across hops: if two hops both
            // send key X, its list holds both values in hop order.
            headers = new HashMap<>();
            int redirectCount = 0;
            // Each pass uses one connection, and the loop repeats only after a 3xx response whose
            // target is within the redirect limit.
            while (true) {
                conn = (HttpURLConnection) currentUrl.openConnection();
                try {
                    reporter = SignalServices.instance.viewReporter;
                    context = this.appContext;
                    endpoint = this.endpointUrl;
                    // The reporter receives the connection before any request header or body is
                    // set.
                    reporter.〇0oo0〇o(context, endpoint, false, conn, false, suffix);
                    // addRequestProperty appends, so repeated names keep every value, while the
                    // content type below uses setRequestProperty, which replaces any value already
                    // set under that name.
                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        conn.addRequestProperty(entry.getKey(), entry.getValue());
                    }
                    if (!TextUtils.isEmpty(contentType)) {
                        conn.setRequestProperty(StringTable.StringDecoder.decode("", ""), contentType);
                    }
                    // A body is sent only when non-empty, and it is sent again on every redirect
                    // hop; body must not be null. setDoOutput makes HttpURLConnection send a POST,
                    // and the fixed length must equal the bytes written.
                    if (body.length > 0) {
                        conn.setDoOutput(true);
                        conn.setFixedLengthStreamingMode(body.length);
                        BufferedOutputStream outputStream = null;
                        try {
                            outputStream = new BufferedOutputStream(conn.getOutputStream());
                            outputStream.write(body);
                            try {
                                // A failed close after a successful write is ignored, but a failed
                                // write closes the stream and rethrows.
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        } catch (Throwable throwable) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            throw throwable;
                        }
                    }
                    // A new trace is made for each hop; writeRequest runs before getResponseCode.
                    EntryTable requestTrace = new EntryTable(null);
                    requestTrace.writeRequest(conn, body);
                    // getResponseCode sends the request and blocks until the status line arrives.
                    int responseCode = conn.getResponseCode();
                    for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                        String key = header.getKey();
                        List<String> values = header.getValue();
                        if (headers.containsKey(key)) {
                            headers.get(key).addAll(values);
                        } else {
                            headers.put(key, new ArrayList<>(values));
                        }
                    }
                    requestTrace.recordResponse(conn, responseCode);
                    // Status and headers are stored before the status check, so a result returned
                    // under retryOnFailure still carries the last hop's code and headers with body
                    // "".
                    result.statusCode = responseCode;
                    result.headers = headers;
                    result.body = "";
                    // Example: 204 reads the body; 302 follows the redirect; 404 or 500 logs a
                    // warning and throws ErrorCodeException(1) whose message ends with the code.
                    if (responseCode < 200 || responseCode >= 300) {
                        if (responseCode < 300 || responseCode >= 400) {
                            String logMessage = StringTable.StringDecoder.decode("", "");
                            app.util3.AppLog.warn(new StringBuilder(String.valueOf(logMessage).length() + 20).append(logMessage).append(responseCode).toString());
                            String errorMessage = StringTable.StringDecoder.decode("", "");
                            throw new ErrorCodeException(1, new StringBuilder(String.valueOf(errorMessage).length() + 20).append(errorMessage).append(responseCode).toString());
                        }
                        // The redirect target comes from a response header; if it is missing or
                        // empty, ErrorCodeException(1) is thrown.
                        String newUrl = conn.getHeaderField(StringTable.StringDecoder.decode("", ""));
                        if (TextUtils.isEmpty(newUrl)) {
                            newUrl = StringTable.StringDecoder.decode("", "");
                            app.util3.AppLog.warn(newUrl);
                            throw new ErrorCodeException(1, newUrl);
                        }
                        // A relative target has no protocol, so new URL throws
                        // MalformedURLException, which the outer catch wraps.
                        currentUrl = new URL(newUrl);
                        // The count is checked after it is incremented: with maxRedirects 3, three
                        // redirects are followed and the fourth 3xx response throws.
                        redirectCount++;
                        if (redirectCount > ((Integer) FlagProvider.instance.flags.get(ConfigFlags.maxRedirects)).intValue()) {
                            newUrl = StringTable.StringDecoder.decode("", "");
                            app.util3.AppLog.warn(newUrl);
                            throw new ErrorCodeException(1, newUrl);
                        }
                    } else {
                        String responseBody;
                        InputStreamReader inputStreamReader = null;
                        try {
                            // The stream is decoded with the platform's default charset.
                            inputStreamReader = new InputStreamReader(conn.getInputStream());
                            StringBuilder builder = new StringBuilder(8192);
                            char[] buffer = new char[2048];
                            // Reads in 2048-character chunks until read returns -1.
                            while (true) {
                                int read = inputStreamReader.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                builder.append(buffer, 0, read);
                            }
                            responseBody = builder.toString();
                        } catch (Throwable throwable) {
                            if (inputStreamReader != null) {
                                try {
                                    inputStreamReader.close();
                                } catch (IOException ignored) {
                                }
                            }
                            throw throwable;
                        }
                        // inputStreamReader is non-null here, since any failure on the path that
                        // assigns it was rethrown above.
                        try {
                            inputStreamReader.close();
                        } catch (IOException ignored) {
                        }
                        requestTrace.recordBody(responseBody);
                        result.body = responseBody;
                        // A non-empty body always succeeds; an empty body succeeds only when the
                        // retryOnEmpty flag is true, and otherwise becomes ErrorCodeException(3).
                        if (!TextUtils.isEmpty(responseBody) || ((Boolean) FlagProvider.instance.flags.get(ConfigFlags.retryOnEmpty)).booleanValue()) {
                            result.timestamp = SignalServices.instance.buildInfo.currentTimeMillis() - startTime;
                            return result;
                        } else {
                            throw new ErrorCodeException(3);
                        }
                    }
                } catch (ErrorCodeException exception) {
                    // Catches only the ErrorCodeExceptions thrown above; a plain IOException from
                    // connecting, writing or reading passes to the outer catch, so this flag never
                    // turns it into a returned result.
                    if (((Boolean) FlagProvider.instance.flags.get(ConfigFlags.retryOnFailure)).booleanValue()) {
                        result.timestamp = SignalServices.instance.buildInfo.currentTimeMillis() - startTime;
                        return result;
                    } else {
                        throw exception;
                    }
                } finally {
                    // Runs for every hop, including before the loop reconnects to a redirect
                    // target and before a return.
                    conn.disconnect();
                }
            }
        } catch (IOException exception) {
            String prefix = StringTable.StringDecoder.decode("", "");
            String cause = exception.getMessage();
            // If getMessage() is null, the text "null" is appended after the prefix.
            String message = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(cause).length()).append(prefix).append(cause).toString();
            app.util3.AppLog.warn(message);
            throw new ErrorCodeException(message, exception);
        }
    }
}
