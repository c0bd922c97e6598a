/*
 * Declares what a host does with a shown ad's session: set its listener, metadata and silencing,
 * and read its info and DRM session.
 */
package ads.core;

/** A shown ad's session as the host sees it: its listener, its ad manager, media session and state. */
public interface AdViewSession {
    void setListener(SessionListener listener);

    RemoteService getInfo();

    DrmSession getDrmSession();

    void onSampleStarted(CallbackBinder callbackBinder, ServiceCallback serviceCallback);

    void setMetadata(SessionMetadata metadata);

    void setSilenced(boolean isSilenced);
}
