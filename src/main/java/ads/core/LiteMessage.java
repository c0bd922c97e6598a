package ads.core;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType> extends GeneratedMessage<MessageType, BuilderType> implements MessageContract {
    public UnknownFieldData unknownFields;

    public LiteMessage() {
        int i = UnknownFieldData.defaultSize;
        throw null;
    }
}
