/*
 * Takes MotionEvents and a page-close notice, and exposes two JSON objects.
 */
package ads.core;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchEventSink {
    JSONObject getPayload();

    void handleTouch(MotionEvent motionEvent);

    JSONObject getSummary();

    void onPageClosed();
}
