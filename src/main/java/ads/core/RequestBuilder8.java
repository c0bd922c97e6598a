/*
 * Builds RequestMessage values, starting from its default instance, through the shared
 * message-builder base.
 */
package ads.core;

public final class RequestBuilder8 extends MessageBuilderBase<RequestMessage, RequestBuilder8> {
    public RequestBuilder8() {
        super(RequestMessage.getDefaultInstance());
    }

    // The parameter only selects this constructor; it is not used.
    public RequestBuilder8(com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2 marker) {
        super(RequestMessage.getDefaultInstance());
    }

    /**
     * When isBuilt is set, copyOnWrite runs and the flag is cleared before the current instance is
     * passed to makeImmutable; this is returned for chaining.
     */
    public final RequestBuilder8 prepare() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RequestMessage.makeImmutable(this.instance);
        return this;
    }
}
