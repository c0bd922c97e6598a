/*
 * Implements IAdsService with empty method bodies. Every load, listener and event call is accepted
 * and dropped, and resolveAdapter always returns null.
 */
package ads.core;

import app.strings.XorCodec;

/** The native ad view delegate used when the ads module can't be reached: ignores every call. */
public final class NoOpAdsService extends RemoteInterfaceStub implements IAdsService {
    public NoOpAdsService() {
        // Passes the decoded interface descriptor to the stub base class.
        super(XorCodec.decode("", ""));
    }

    @Override
    public final void loadAdWithId(String id, CallbackBinder binder) {
    }

    @Override
    public final CallbackBinder resolveAdapter(String id) {
        // Anyone asking this service for an adapter always gets null and has to handle that case.
        return null;
    }

    @Override
    public final void registerListener(CallbackBinder binder) {
    }

    @Override
    public final void setAdListenerWithId(CallbackBinder binder, int id) {
    }

    @Override
    public final void setPreviewCallback(CallbackBinder binder) {
    }

    @Override
    public final void setRewardListener(CallbackBinder binder) {
    }

    @Override
    public final void reportEvent(RemoteServiceInterface2 content) {
    }

    @Override
    public final void unregisterListener(CallbackBinder binder) {
    }
}
