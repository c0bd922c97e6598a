/*
 * A single callback that receives a root view, the collector walking it, and the JSON state to
 * write into.
 */
package ads.core;

import android.view.View;

import org.json.JSONObject;

/** Collects the signals of one root view (and below it) into the state being built. */
public interface ViewSignalCallback extends ServiceMarker {
    void onView(View rootView, SignalsCollector collector, JSONObject state);
}
