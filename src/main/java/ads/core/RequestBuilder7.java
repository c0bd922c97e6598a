/*
 * Message builder for ProtoListMessage that starts from its default instance.
 */
package ads.core;

// Builder for ProtoListMessage.
public final class RequestBuilder7 extends MessageBuilderBase<ProtoListMessage, RequestBuilder7> {
    public RequestBuilder7() {
        super(ProtoListMessage.getDefaultInstance());
    }
}
