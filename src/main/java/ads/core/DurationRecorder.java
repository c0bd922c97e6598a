/*
 * Measures elapsed time between ad lifecycle events and writes the durations as strings into the
 * values map of a ConfigStore2. onStart stamps an event with the clock's elapsed time. A later
 * success or failure for that event records its own duration. If the event is the second member of
 * a configured ParamPair, it also records the time since the pair's first event, under the pair's
 * name, with a suffix that differs for success and failure. Start times are never removed, so a
 * repeated onStart overwrites the earlier stamp.
 */
package ads.core;

import app.text.StringDecoder;
import app.util5.Clock;
import com.google.android.gms.internal.ads.o00OO8O_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DurationRecorder implements AdsEventListener {
    public final Map<o00OO8O_2, Long> startTimes;
    public final Map<o00OO8O_2, ParamPair> pendingEvents;
    public final Clock clock;
    public final ConfigStore2 sink;

    public DurationRecorder(ConfigStore2 configStore, Set<ParamPair> pairs, Clock clock) {
        this.sink = configStore;
        this.startTimes = new HashMap<>();
        this.pendingEvents = new HashMap<>();
        // Pairs are keyed by their second event; when two pairs share that event, the one iterated
        // last replaces the other.
        for (ParamPair pair : pairs) {
            pendingEvents.put(pair.second, pair);
        }
        this.clock = clock;
    }

    @Override
    public final void onSuccess(o00OO8O_2 event, String param) {
        if (this.startTimes.containsKey(event)) {
            // Example: onStart at 1000 and onSuccess at 1250 give 250, stored as the decoded
            // prefix followed by "250".
            long elapsed = this.clock.elapsedRealtime() - this.startTimes.get(event);
            // Both ternary branches give the decoded prefix followed by the text, because
            // concatenating an empty string adds nothing; a null param becomes "null" through
            // String.valueOf.
            this.sink.values.put(new StringBuilder(
                            String.valueOf(param)).length() != 0 ? StringDecoder.decode("", "").concat(String.valueOf(param)) : new String(StringDecoder.decode("", "")), new StringBuilder(
                            String.valueOf(Long.toString(elapsed))).length() != 0 ? StringDecoder.decode("", "").concat(String.valueOf(Long.toString(elapsed)))
                            : new String(StringDecoder.decode("", "")));
        }
        if (this.pendingEvents.containsKey(event)) {
            finishTiming(event, true);
        }
    }

    @Override
    public final void reportFailure(o00OO8O_2 event, String param, Throwable throwable) {
        if (this.startTimes.containsKey(event)) {
            long elapsed = this.clock.elapsedRealtime() - this.startTimes.get(event);
            this.sink.values.put(new StringBuilder(
                            String.valueOf(param)).length() != 0 ? StringDecoder.decode("", "").concat(String.valueOf(param)) : new String(StringDecoder.decode("", "")), new StringBuilder(
                            String.valueOf(Long.toString(elapsed))).length() != 0 ? StringDecoder.decode("", "").concat(String.valueOf(Long.toString(elapsed)))
                            : new String(StringDecoder.decode("", "")));
        }
        if (this.pendingEvents.containsKey(event)) {
            finishTiming(event, false);
        }
    }

    /**
     * Reached only after pendingEvents is checked for event, since get would return null
     * otherwise; nothing is written if the pair's first event never started.
     */
    public final void finishTiming(o00OO8O_2 event, boolean success) {
        o00OO8O_2 relatedEvent = this.pendingEvents.get(event).first;
        String suffix = true != success ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        if (this.startTimes.containsKey(relatedEvent)) {
            long elapsed = this.clock.elapsedRealtime() - this.startTimes.get(relatedEvent);
            this.sink.values.put(new StringBuilder(
                            this.pendingEvents.get(event).name).length() != 0 ? StringDecoder.decode("", "").concat(this.pendingEvents.get(event).name)
                            : new String(StringDecoder.decode("", "")), new StringBuilder(
                            String.valueOf(Long.toString(elapsed))).length() != 0
                            ? suffix.concat(String.valueOf(Long.toString(elapsed)))
                            : new String(suffix));
        }
    }

    @Override
    public final void onEvent(o00OO8O_2 event, String param) {
    }

    @Override
    public final void onStart(o00OO8O_2 event, String param) {
        this.startTimes.put(event, this.clock.elapsedRealtime());
    }
}
