package app.flags;

public final class DefaultMessage extends AbstractMessageBuilder implements MessageOrBuilder {
    public DefaultMessage() {
        super(TagList.getDefaultInstance());
    }
}
