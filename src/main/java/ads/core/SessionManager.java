/*
 * Callback interface whose register method receives each delivered ad as a RemoteSessionStub.
 */
package ads.core;

// Told of each custom-format native ad that a loader delivers.
public interface SessionManager {
    void register(RemoteSessionStub ad);
}
