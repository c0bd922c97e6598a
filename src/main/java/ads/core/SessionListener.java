/*
 * Relays binder callbacks into the owning AdLoader's listener, each tagged with that loader's
 * requestId. State changes and result status codes share one reporting path; start builds and
 * sends an event payload.
 */
package ads.core;

import java.util.Objects;

import app.strings.XorCodec;

public final class SessionListener extends RemoteCallbackBinderStub {
    public final AdLoader session;

    public SessionListener(AdLoader o) {
        super();
        this.session = o;
    }

    @Override
    public final void onStateChanged(int i) {
        this.session.adListener.reportOwnerListener(this.session.requestId, i);
    }

    @Override
    public final void onStart() {
        DelegatingCallback taskWrapper = this.session.adListener;
        long j = this.session.requestId;
        // Fails before any payload is built if the loader has no listener.
        Objects.requireNonNull(taskWrapper);
        String decode = XorCodec.decode("", "");
        EventPayload payload = new EventPayload(decode);
        // Stamps the payload with the session's request id.
        payload.owner = j;
        payload.cache = XorCodec.decode("", "");
        taskWrapper.sendEvent(payload);
    }

    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        // Only the status code is passed on, through the same call used by onStateChanged.
        this.session.adListener.reportOwnerListener(this.session.requestId, errorInfo.statusCode);
    }
}
