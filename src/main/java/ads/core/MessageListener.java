/*
 * Callback contract for request, result, header, status and flag events. Header and status calls
 * carry a success flag, a status code and a last flag, so the implementer can tell when the final
 * entry has arrived.
 */
package ads.core;

import ads.overlay.AdOpenRequest;
import app.util3.IAdInspectorService;

public interface MessageListener {
    void onRequestSent(IAdInspectorService adInspectorService, TaskDatabaseHelper taskDatabaseHelper, RequestFactory2 requestFactory2, StatusCallback statusCallback, String methodName, String className, int size);

    void onResultReady(AdOpenRequest adOpenRequest, boolean ready);

    void onHeaderReceived(boolean success, int statusCode, String key, String value, boolean last);

    void onStatusReceived(boolean success, int statusCode, String key, boolean last);

    void onFlagsChanged(boolean success, int flags, boolean changed);
}
