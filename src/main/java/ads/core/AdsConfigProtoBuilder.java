/*
 * Each new builder starts from the shared default AdsConfigProto, so fields read as defaults until
 * set.
 */
package ads.core;

/** The builder of {@link AdsConfigProto} messages. */
public final class AdsConfigProtoBuilder extends MessageBuilderBase<AdsConfigProto, AdsConfigProtoBuilder> {
    public AdsConfigProtoBuilder() {
        super(AdsConfigProto.getDefaultInstance());
    }
}
