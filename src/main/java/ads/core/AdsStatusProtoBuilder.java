/*
 * Each new builder starts from the shared default AdsStatusProto, so fields read as defaults until
 * set.
 */
package ads.core;

/** The builder of {@link AdsStatusProto} messages. The argument is not used. */
public final class AdsStatusProtoBuilder extends MessageBuilderBase<AdsStatusProto, AdsStatusProtoBuilder> {
    public AdsStatusProtoBuilder(int unused) {
        super(AdsStatusProto.getDefaultInstance());
    }
}
