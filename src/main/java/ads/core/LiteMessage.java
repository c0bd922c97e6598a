package ads.core;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> extends GeneratedMessage<MessageType, BuilderType> implements MessageLite {
    public UnknownFieldData unknownFields;

    public LiteMessage() {
        int i = UnknownFieldData.defaultSize;
        throw null;
    }
}
