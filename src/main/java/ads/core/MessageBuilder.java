package ads.core;

import ads.proto.ExtensionLookup;

public final class MessageBuilder extends MessageBuilderBase<SignalConfig2, MessageBuilder> {
    public MessageBuilder() {
        super(SignalConfig2.getDefaultInstance());
    }

    public MessageBuilder(final ExtensionLookup extensionRegistry) {
        super(SignalConfig2.getDefaultInstance());
    }
}
