package app.flags;

public final class DefaultBuilder extends AbstractMessageBuilder implements MessageLiteOrBuilder {
    public DefaultBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}
