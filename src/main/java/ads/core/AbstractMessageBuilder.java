/*
 * Subclasses implement both members; the base class keeps no state and adds no behaviour of its
 * own.
 */
package ads.core;

/** Base of the message builders: a builder knows the default instance of its message and can be copied. */
public abstract class AbstractMessageBuilder<MessageType, BuilderType> implements Cloneable {
    public abstract MessageLite getDefaultInstanceForType();

    @Override
    public abstract Object clone();
}
