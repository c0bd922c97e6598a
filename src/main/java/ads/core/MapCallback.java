/*
 * One-method callback whose implementers receive a string-to-string parameter map.
 */
package ads.core;

import java.util.Map;

/** Receives the parameters of one ad-page message. */
public interface MapCallback {
    void onMap(Map<String, String> params);
}
