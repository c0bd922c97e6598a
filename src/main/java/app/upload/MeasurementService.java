/*
 * Declares a measurement backend's operations: reading identifiers, origin and a timestamp,
 * querying and removing user properties, logging or emitting events with parameter bundles, and
 * setting default parameters.
 */
package app.upload;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {

    String getAppId();

    String getGmpAppId();

    long getTimestamp();

    String getAppInstanceId();

    String getOrigin();

    List getConditionalUserProperties(String s1, String s2);

    Map getUserProperties(String s1, String s2, boolean flag);

    int getMaxUserProperties(String s);

    void logEvent(String s, String s1, Bundle bundle);

    void emitEvent(String s, String s1, Bundle bundle);

    void setDefaultParams(Bundle bundle);

    void clearUserProperties(String s);

    void removeUserProperty(String s);
}
