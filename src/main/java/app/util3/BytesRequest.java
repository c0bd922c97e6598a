/*
 * A Request that sends a stored body and headers and decodes the reply as text.
 * parseNetworkResponse picks a charset from a response header parameter, turns the bytes into a
 * String and pairs it with a cache record built from the response. deliverResponse then receives
 * that String, records it with the listener and forwards it to the callback.
 */
package app.util3;

import ads.core.AdRequestHolder2;
import ads.core.CacheRecord;
import ads.core.EntryTable;
import ads.core.HeaderParser;
import ads.core.Request;
import ads.core.Response;
import ads.core.ResultCallback;
import app.strings.XorCodec;

import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class BytesRequest extends Request
{
    public final u3007u3007088u3007OO_2 callback;
    public final byte[] body;
    public final Map headers;
    public final EntryTable listener;
    /**
     * deliverResponse reads the callback under this lock.
     */
    public final Object lock;
    
    public BytesRequest(final int n, final String s, final u3007u3007088u3007OO_2 callback, final ResultCallback resultCallback, final byte[] body, final Map headers, final EntryTable listener) {
        super(n, s, resultCallback);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }
    
    @Override
    public final void deliverResponse(final Object o) {
        // The String built by parseNetworkResponse.
        final String response = (String) o;
        this.listener.recordBody(response);
        final u3007u3007088u3007OO_2 callback;
        synchronized (this.lock) {
            callback = this.callback;
        }
        u3007u3007088u3007OO_2.O8〇oO8〇88(callback.〇8〇0.O〇80Oo0O(response));
    }
    
    @Override
    public final AdRequestHolder2 parseNetworkResponse(final Response response) {
        String parsed;
        try {
            final byte[] data = response.data;
            final Map<String, String> responseHeaders = response.headers;
            // Default charset, kept when there are no headers, no matching header or no matching
            // parameter.
            String charset = XorCodec.decode("", "");
            if (responseHeaders != null) {
                final String headerValue = responseHeaders.get(XorCodec.decode("", ""));
                if (headerValue != null) {
                    final String[] parts = headerValue.split(XorCodec.decode("", ""), 0);
                    // Index 0 is skipped. Each later part is trimmed and split, and only a
                    // two-element pair whose key matches is used; the first match wins.
                    for (int n = 1; n < parts.length; n++) {
                        final String[] pair = parts[n].trim().split(XorCodec.decode("", ""), 0);
                        if (pair.length == 2 && pair[0].equals(XorCodec.decode("", ""))) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            // A charset name the platform does not know throws UnsupportedEncodingException, which
            // falls back to the platform default charset.
            parsed = new String(data, charset);
        }
        catch (UnsupportedEncodingException ex) {
            parsed = new String(response.data);
        }
        final CacheRecord cacheRecord = HeaderParser.parseCacheRecord(response);
        return new AdRequestHolder2<>(parsed, cacheRecord);
    }
    
    @Override
    public final Map<String, String> getHeaders() {
        final Map headers = this.headers;
        Map<String, String> emptyMap;
        // Null headers become an empty map, so callers never receive null.
        if (headers == null) {
            emptyMap = Collections.emptyMap();
        }
        else {
            emptyMap = (Map<String, String>)headers;
        }
        return emptyMap;
    }
    
    @Override
    public final byte[] getBody() {
        byte[] bytes;
        // Returns the stored body as is, null when none was given.
        if ((bytes = this.body) == null) {
            bytes = null;
        }
        return bytes;
    }
}
