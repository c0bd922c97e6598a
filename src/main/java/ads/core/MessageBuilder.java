/*
 * Builder for ConfigMessage3 that starts from the default instance and appends ByteString items.
 */
package ads.core;

public final class MessageBuilder extends MessageBuilderBase<ConfigMessage3, MessageBuilder> {

    public MessageBuilder() {
        super(ConfigMessage3.getDefaultInstance());
    }

    public final MessageBuilder addItem(ByteString data) {
        // After a build, copyOnWrite runs and isBuilt is cleared, so the copy happens once per
        // build rather than once per added item.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage3.addItem(instance, data);
        return this;
    }

    public MessageBuilder(Object token) {
        super(ConfigMessage3.getDefaultInstance());
    }
}
