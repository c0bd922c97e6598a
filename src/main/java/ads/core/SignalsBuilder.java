package ads.core;

public final class SignalsBuilder extends MessageBuilder<EventListener, SignalsBuilder> {

    /**
     * Constructs a new empty {@code Listener} builder.
     */
    public SignalsBuilder() {
        super(EventListener.getDefaultInstance());
    }
}
