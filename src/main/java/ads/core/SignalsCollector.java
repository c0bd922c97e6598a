package ads.core;

import android.view.View;

import org.json.JSONObject;

public interface SignalsCollector {
    void collectSignals(View view, JSONObject json, ServiceMarker marker, boolean flag);

    JSONObject extractSignals(View view);
}
