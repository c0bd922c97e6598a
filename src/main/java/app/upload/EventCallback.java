/*
 * Single-method listener; implementations get each event's origin, name, parameter bundle and
 * timestamp.
 */
package app.upload;

import android.os.Bundle;

/** Hears each measurement event that is logged: origin, name, parameters and time. */
public interface EventCallback {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
