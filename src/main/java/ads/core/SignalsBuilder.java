package ads.core;

public final class SignalsBuilder extends MessageBuilderBase<EventInfoMessage, SignalsBuilder> {

    /**
     * Constructs a new empty {@code Listener} builder.
     */
    public SignalsBuilder() {
        super(EventInfoMessage.getDefaultInstance());
    }
}
