/*
 * One method receives both the source object and the message's named parameters.
 */
package ads.core;

import java.util.Map;

/** Handles one ad-page message (a gmsg): the object it came from and its parameters. */
public interface ActionHandler<T> {
    void handle(T target, Map<String, String> params);
}
