/*
 * A builder seeded with SignalRequestMessage's default instance; the int argument has no effect on
 * it.
 */
package ads.core;

/** The builder of a {@link SignalRequestMessage}. */
public final class SignalRequestBuilder extends MessageBuilderBase<SignalRequestMessage, SignalRequestBuilder> {
    public SignalRequestBuilder(int unused) {
        super(SignalRequestMessage.getDefaultInstance());
    }
}
