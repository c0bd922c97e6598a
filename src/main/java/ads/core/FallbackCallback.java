/*
 * Every callback method has an empty body. A call on this stub returns at once with no effect,
 * ignores all its arguments, null included, and keeps no state.
 */
package ads.core;

/**
 * The local stand-in that {@link RemoteLoader} uses when the remote implementation can't be made: it takes
 * every call and drops it, so that the callers go on without the remote side.
 */
public final class FallbackCallback extends BinderStub6 {
    @Override
    public final void onBytes(byte[] bytes) {
    }

    @Override
    public final void onCode(int code) {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void onIds(int[] ids) {
    }

    @Override
    public final void onRequest(CallbackBinder callbackBinder, String tag, String transactionId) {
    }

    @Override
    public final void onStatus(int status) {
    }
}
