/*
 * Empty abstract builder base whose type bounds pair each message type with its own builder type.
 */
package app.flags;

public abstract class AbstractMessageBuilder2<
                MessageType extends AbstractMessage<MessageType, BuilderType>,
                BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>>
        implements CloneableMarker {}
