/*
 * Produces a JSON signal holding the request count given at construction, built asynchronously on
 * the ad executor and wrapped in a property setter.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

// The signal of how many requests the ad unit's signals were collected for: on the executor it makes
// the setter that puts the count into the request's JSON signals.
public final class RequestCountSignalProvider implements SignalProvider<JsonPropertySetter> {
    public final AdExecutorService executor;
    public final int requestCount;

    public RequestCountSignalProvider(EmptyHolder unused, Context context, ScheduledExecutorService scheduler,
            AdExecutorService executor, int requestCount) {
        this.executor = executor;
        this.requestCount = requestCount;
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> provide() {
        // Each provide call submits a new task that builds a fresh JSON object, so results never
        // share state, and every result carries the same fixed count.
        return executor.submit(() -> {
            JSONObject json = new JSONObject();
            try {
                json.put(StringTable.StringDecoder.decode("", ""), requestCount);
            } catch (JSONException ignored) {
                // a number under a string key always goes in
            }
            return new JsonPropertySetter(json, 1);
        });
    }
}
