/*
 * Abstract base for messages typed by themselves and their builder, holding the set of unknown
 * fields.
 */
package ads.core;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> extends GeneratedMessage<MessageType, BuilderType> implements MessageLite {
    public UnknownFieldSet unknownFields;

    public LiteMessage() {
        UnknownFieldSet i = UnknownFieldSet.EMPTY;
        throw null;
    }
}
