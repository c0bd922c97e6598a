/*
 * Holds lists of signal strings keyed by signal type, alongside a Clock and a timestamp map.
 * addSignal appends to a list and creates it on first use. The maps are plain HashMaps with no
 * locking.
 */
package ads.core;

import app.util5.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignalStore {

    public final Clock config;
    public final Map<String, List<String>> signalQueues;
    public final Map<String, Long> timestamps;

    public SignalStore(Clock config) {
        this.config = config;
        this.signalQueues = new HashMap<>(); // Initialize the specific signalQueues map
        this.timestamps = new HashMap<>();
    }

    // Adds a signal to the queue of its type
    public final void addSignal(String signalType, String signalData) {
        // The first signal of a type creates its list; duplicates are kept in arrival order, so
        // adding ("a", "x") twice gives "a" mapped to [x, x].
        if (!signalQueues.containsKey(signalType)) {
            signalQueues.put(signalType, new ArrayList<>());
        }
        signalQueues.get(signalType).add(signalData);
    }
}
