/*
 * Builder seeded with RequestProto's default instance, so every field starts at its default.
 */
package ads.core;

/** The builder of {@link RequestProto} messages. The argument is not used. */
public final class RequestProtoBuilder extends MessageBuilderBase<RequestProto, RequestProtoBuilder> {
    public RequestProtoBuilder(int unused) {
        super(RequestProto.getDefaultInstance());
    }
}
