/*
 * Declares the calls an ad event reporter offers: logging events with parameters, registering and
 * clearing views, recording URLs and reporting readiness.
 */
package ads.core;

import android.view.View;

import java.util.Map;

public interface AdEventReporter2 {
    void logEvent(String str, Map<String, String> map, int i);

    AdSettingsParcel getAdQueue();

    void registerView(View view);

    void clearViews();

    void recordUrl(String str);

    boolean isReady();
}
