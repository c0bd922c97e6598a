/*
 * Base of queued network requests: subclasses parse responses and deliver results, while the queue
 * assigns sequence and requestQueue. Markers record progress, and finish removes the request from
 * the queue's current set before listeners get event 5.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A request of the request queue: its method and url, the markers of its way through the queue, its cache entry. */
public abstract class Request<T> implements Comparable<Request<T>> {
    public final int method;
    public final String url;
    public final ResultCallback errorListener;
    public final Object mLock = new Object();
    public final List<String> markers = new ArrayList<>();
    // set once a response was handed on
    public boolean mCanceled;
    public int sequence;
    public RequestQueue requestQueue;
    public CacheRecord cacheRecord;

    public Request(int method, String url, ResultCallback errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /** The body sent with the request; none by default. */
    public byte[] getBody() {
        return null;
    }

    public String getCacheKey() {
        // Method 0 keys by the bare url and other methods are prefixed, so method 1 with url "a"
        // yields "1-a" and never collides with method 0's key.
        return method == 0 ? url : method + "-" + url;
    }

    public void addMarker(String marker) {
        // Locking the list lets markers be added from several threads.
        synchronized (markers) {
            markers.add(marker);
        }
    }

    public void setTag(String marker) {
        addMarker(marker);
    }

    /** Tells the queue's listeners of a step of this request. */
    public void sendEvent(int event) {
        // Without a queue the event is dropped.
        if (requestQueue != null) {
            requestQueue.notifyFinished(this, event);
        }
    }

    /** Ends the request: it leaves its queue's current requests and the queue's listeners hear of it. */
    public void finish(String marker) {
        addMarker(marker);
        // With no queue, only the marker is recorded.
        if (requestQueue != null) {
            java.util.Set requests = (java.util.Set) requestQueue.currentRequests;
            // The set is locked by its own monitor for the removal, matching any other code that
            // synchronizes on it.
            synchronized (requests) {
                requests.remove(this);
            }
            requestQueue.notifyFinished(this, 5);
        }
    }

    /** Whether a response was handed on already. */
    public boolean prepareDispatch() {
        synchronized (mLock) {
            return mCanceled;
        }
    }

    public abstract AdRequestHolder2<T> parseNetworkResponse(Response response);

    public abstract void deliverResponse(Object response);

    @Override
    public int compareTo(Request<T> other) {
        // The lower sequence sorts first, so requests order by their numbering; 3 against 7 gives
        // -4.
        return this.sequence - other.sequence;
    }
}
