/*
 * Implemented by code that consumes a PendingResult's two values.
 */
package common;

import ads.core.ResultCallback;

/** Handles a finished result: its status and payload, telling the given callback. */
public interface ResultHandler {
    void handle(Object status, Object payload, ResultCallback callback);
}
