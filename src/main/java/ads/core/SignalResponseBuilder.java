/*
 * A builder seeded with SignalResponse's shared default instance, so every build starts from
 * default fields.
 */
package ads.core;

// Builder of SignalResponse messages.
public final class SignalResponseBuilder extends MessageBuilderBase<SignalResponse, SignalResponseBuilder> {
    public SignalResponseBuilder() {
        super(SignalResponse.getDefaultInstance());
    }
}
