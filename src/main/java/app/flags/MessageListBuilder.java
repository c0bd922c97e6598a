/*
 * Builds MessageList messages, starting from MessageList's shared default instance.
 */
package app.flags;

public final class MessageListBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public MessageListBuilder() {
        super(MessageList.getDefaultInstance());
    }

}
