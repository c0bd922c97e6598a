/*
 * Abstract root of the generated messages: subclasses supply the default instance, the builders
 * and the serialized size, with its memoized copy behind the getter and setter. memoizedHashCode
 * starts at 0.
 */
package ads.core;

/** Base of the generated messages: the serialized size they remember and their cached hash. */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType> implements MessageLite {
    public int memoizedHashCode = 0;

    public abstract MessageLite getDefaultInstanceForType();

    public abstract MessageBuilderBase toBuilder();

    public abstract MessageBuilderBase newBuilderForType();

    public abstract int getSerializedSize();

    public abstract int getMemoizedSerializedSize();

    public abstract void setMemoizedSerializedSize(int size);
}
