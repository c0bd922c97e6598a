/*
 * Runnable that captures one response (key, status code, error, body and headers) and passes all
 * of them unchanged to a LogSink's onLog when run.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class DispatchCallbackTask implements Runnable {
    public final LogSink callback;
    public final String key;
    public final Map headers;
    public final Throwable error;
    public final int statusCode;
    public final byte[] body;

    public DispatchCallbackTask(String key, LogSink callback, int statusCode, Throwable th, byte[] body, Map headers) {
        // Only the callback is checked for null, and a null callback throws here. The key, error,
        // body and headers may be null and pass through as given.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = th;
        this.body = body;
        this.key = key;
        this.headers = headers;
    }

    public final void run() {
        this.callback.onLog(this.key, this.statusCode, this.error, this.body, this.headers);
    }
}
