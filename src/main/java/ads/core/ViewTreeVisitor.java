/*
 * A single-method callback that receives each visited view, its collector, and the JSON object to
 * fill.
 */
package ads.core;

import android.view.View;

import org.json.JSONObject;

/** Visits the views of a tree, each with the collector that walks it, writing into a JSON object. */
public interface ViewTreeVisitor extends ServiceMarker {
    void visit(View view, SignalsCollector collector, JSONObject json);
}
