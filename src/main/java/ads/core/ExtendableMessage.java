/*
 * Adds an extension FieldSet to a generated message. Each instance starts with its own empty set,
 * and the field is public and can be reassigned.
 */
package ads.core;

/** A message that can carry extensions: the extension fields read for it, by their descriptors. */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> {
    public FieldSet extensions = new FieldSet();
}
