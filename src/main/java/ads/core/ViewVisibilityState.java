/*
 * One eager instance serves as both callbacks of the walk, and onView only delegates to visit.
 * visit leaves out views that ViewVisibility.describe reports on. For every other view it appends
 * the view's signals to the JSON, then either writes the view's session id or records the names
 * covering it and may descend. The lookups in overlayState are keyed by View, so they must
 * describe the current walk before visit runs.
 */
package ads.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.internal.ads.u30078o00u3007_2;
import com.google.android.gms.internal.ads.u3007u3007o08_2;

/**
 * The one state of the walks over the ad views' trees ({@link ViewVisibilityTask}): the walk count and
 * start time, what the current walk found ({@link #overlayState}), the collectors that find the root views
 * and read a view's rect ({@link #visibilityContext}), the queue the results go out through
 * ({@link #dispatcher}) and the listeners told after each walk. It walks the trees itself: each view
 * that can be seen adds its rect to its parent's; an ad view gets its session id and ends the branch.
 */
public final class ViewVisibilityState implements ViewSignalCallback, ViewTreeVisitor {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ViewVisibilityState INSTANCE = new ViewVisibilityState();

    /** The collectors of a walk: {@code collector} finds the root views, {@code walker} reads a view. */
    public static final class VisibilityContext {
        public final Object collector;
        public final Object walker;

        public VisibilityContext(Object collector, Object walker) {
            this.collector = collector;
            this.walker = walker;
        }
    }

    public int tick;
    public long lastRunNanos;
    public final OverlayLauncher3 overlayState = new OverlayLauncher3();
    public final VisibilityContext visibilityContext;
    public final u30078o00u3007_2 dispatcher = new u30078o00u3007_2(new u3007u3007o08_2(null, null), null);
    public final List<SignalCallback> listeners = new ArrayList<>();

    private ViewVisibilityState() {
        // One ZOrderWalker is shared: the TaggedDispatcher that finds the roots wraps the same
        // object that reads each view.
        ZOrderWalker walker = new ZOrderWalker();
        this.visibilityContext = new VisibilityContext(new TaggedDispatcher(walker), walker);
    }

    @Override
    public void onView(View rootView, SignalsCollector collector, JSONObject state) {
        visit(rootView, collector, state);
    }

    @Override
    public void visit(View view, SignalsCollector collector, JSONObject json) {
        // A non-null description excludes the view completely: nothing is appended and its
        // children are never visited.
        if (ViewVisibility.describe(view) != null) {
            return;
        }
        JSONObject viewState = collector.extractSignals(view);
        JsonUtils.appendToArray(json, viewState);
        // overlayState.context must hold a HashMap from View to String, because it is cast here.
        // Returning early means an ad view's covered names and its children are never recorded.
        String sessionId = (String) ((HashMap) overlayState.context).get(view);
        if (sessionId != null) {
            JsonUtils.putString(viewState, sessionId);
            return;
        }
        StringListHolder covered = (StringListHolder) ((HashMap) overlayState.adConfig).get(view);
        if (covered != null) {
            // covered.names becomes a new JSONArray stored inside this view's own state object,
            // not in the parent JSON.
            JsonUtils.putValue(viewState, StringTable.StringDecoder.decode("", ""), new JSONArray(covered.names));
        }
        // Only views in the requestParams set reach collectSignals. This object and the view's
        // state go with them.
        if (((HashSet) overlayState.requestParams).contains(view)) {
            collector.collectSignals(view, viewState, this, true);
        }
    }
}
