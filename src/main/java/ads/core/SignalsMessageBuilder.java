/*
 * Builds SignalsMessage values; every builder starts from the message's default instance, which
 * the base builder is given.
 */
package ads.core;

/** The builder of {@link SignalsMessage}. */
public final class SignalsMessageBuilder extends MessageBuilderBase<SignalsMessage, SignalsMessageBuilder> {
    public SignalsMessageBuilder() {
        super(SignalsMessage.getDefaultInstance());
    }
}
