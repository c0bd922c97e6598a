/*
 * AdViewSession that only records a listener on its owning AdViewEntry and returns the info it was
 * built with. It supplies no DRM session and ignores sample, metadata and silencing calls.
 */
package ads.core;

import ads.core.CallbackBinder;

public final class NoOpSession implements AdViewSession {
    public final RemoteService info;
    public final AdViewEntry owner;

    public NoOpSession(AdViewEntry owner, RemoteService info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void setListener(SessionListener listener) {
        this.owner.listener = listener;
    }

    @Override
    public final RemoteService getInfo() {
        return this.info;
    }

    @Override
    public final DrmSession getDrmSession() {
        // Null means no DRM session is attached.
        return null;
    }

    @Override
    public final void onSampleStarted(CallbackBinder callbackBinder, ServiceCallback serviceCallback) {
    }

    @Override
    public final void setMetadata(SessionMetadata metadata) {
    }

    @Override
    public final void setSilenced(boolean isSilenced) {
    }
}
