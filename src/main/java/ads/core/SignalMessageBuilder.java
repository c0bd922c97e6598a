/*
 * A builder seeded with SignalMessage's shared default instance, so every build starts from
 * default fields.
 */
package ads.core;

/** Builds a {@link SignalMessage}. */
public final class SignalMessageBuilder extends MessageBuilderBase<SignalMessage, SignalMessageBuilder> {
    public SignalMessageBuilder() {
        super(SignalMessage.getDefaultInstance());
    }
}
