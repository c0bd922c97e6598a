/*
 * Holds a process-wide AtomicLong that callers can increment atomically to get distinct request
 * ids across threads.
 */
package ads.core;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestContext {
    public static final AtomicLong nextRequestId = new AtomicLong();

    public RequestContext(DataSpec dataSpec, Uri requestUri, Map extraResponseHeaders) {
    }
}
