package ads.core;

/** The session that a no-op loader builder ({@link NoOpListener3}) builds: it loads nothing and keeps no state. */
public final class LocalSession implements SessionBase {
    public final NoOpListener3 owner;

    public LocalSession(NoOpListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void setListener(SessionListener listener) {
    }

    @Override
    public RemoteService getInfo() {
        return null;
    }

    @Override
    public DrmSession getDrmSession() {
        return null;
    }

    @Override
    public void onSampleStarted(CallbackBinder callbackBinder, ServiceCallback serviceCallback) {
    }

    @Override
    public void setMetadata(SessionMetadata metadata) {
    }

    @Override
    public void setSilenced(boolean isSilenced) {
    }
}
