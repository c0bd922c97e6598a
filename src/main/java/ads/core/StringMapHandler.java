/*
 * One-method interface; each call hands over a whole map of named text values.
 */
package ads.core;

import java.util.Map;

/** Handles a named part of an ad response given as text values by name. */
public interface StringMapHandler {
    void handle(Map<String, String> values);
}
