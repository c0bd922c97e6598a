/*
 * Provides a BaseAdListener whose overridden operations do nothing, so it can stand where a
 * listener is required but no tracking is wanted.
 */
package ads.core;

import ads.core.CallbackBinder;

public final class NoOpAdListener extends BaseAdListener {
    @Override
    public final void attach(CallbackBinder wrapper, int position) {
    }

    @Override
    public final CallbackBinder find(String key) {
        return null;
    }

    @Override
    public final void release(CallbackBinder wrapper) {
    }

    @Override
    public final synchronized void register(CallbackBinder wrapper) {
    }

    @Override
    public final void put(String key, CallbackBinder wrapper) {
    }

    @Override
    public final void setAdContentListener(RemoteServiceInterface2 listener) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void detach(CallbackBinder wrapper) {
    }

    @Override
    public final void remove(CallbackBinder wrapper) {
    }
}
