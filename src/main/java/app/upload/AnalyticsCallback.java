/*
 * Single-method listener: onEvent receives an event name, its origin and a Bundle of parameters.
 */
package app.upload;

import android.os.Bundle;

/** Receives events that the measurement code reports about itself (errors found in logged events, network results). */
public interface AnalyticsCallback {
    void onEvent(String name, String origin, Bundle params);
}
