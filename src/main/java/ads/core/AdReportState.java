/*
 * Holds one ad's reportable state: a fixed identifier and expiry, a mutable status and extras, an
 * ordered log of states, an event counter and a JSON info object. putInfo and collectInfo
 * synchronize on the instance, so info can be added from several threads while a copy is taken.
 * The log and the counter guard themselves.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/** The state of one ad that ActionRunnable reports to the ad's WebView as JSON (through ConfigReporter). */
public final class AdReportState {
    public final String identifier;
    /** When the ad expires, in seconds since the epoch. */
    public final long expirySeconds;
    public String status;
    public String customDataJson;
    public Object firstExtra;
    public Object secondExtra;
    public final StateLog stateTracker = new StateLog();
    public final Counter metrics = new Counter();
    private final JSONObject info = new JSONObject();

    public AdReportState(String identifier, long expirySeconds, String status) {
        this.identifier = identifier;
        this.expirySeconds = expirySeconds;
        this.status = status;
    }

    /** Adds a named value to the info reported with the state. */
    public synchronized void putInfo(String name, Object value) {
        try {
            // JSONObject.put replaces a value already held under the same name; a null name or a
            // non-finite number raises JSONException, which surfaces here as
            // IllegalArgumentException.
            info.put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A copy of the info gathered so far. */
    public synchronized JSONObject collectInfo() {
        try {
            // Copies by round-tripping through text, so callers can change the result without
            // touching the held info; a parse failure yields an empty object.
            return new JSONObject(info.toString());
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** The states the ad went through, in order. */
    public static final class StateLog {
        private final List<String> states = new ArrayList<>();

        public synchronized void record(String state) {
            states.add(state);
        }

        public synchronized JSONArray snapshot() {
            // Builds a new array from the list while holding the lock, so states recorded later do
            // not show in a snapshot already taken.
            return new JSONArray(states);
        }
    }

    /** A running count (events seen by the ad). */
    public static final class Counter {
        private final AtomicLong value = new AtomicLong();

        public long increment() {
            // Atomic, so no lock is needed; returns the count after adding one, for example 1 on
            // the first call.
            return value.incrementAndGet();
        }

        public long current() {
            return value.get();
        }
    }
}
