package ads.core;

import ads.proto.ExtensionLookup;

public final class AdRequestFactory extends MessageBuilderBase<SignalConfig2, AdRequestFactory> {
    public AdRequestFactory() {
        super(SignalConfig2.getDefaultInstance());
    }

    public AdRequestFactory(final ExtensionLookup extensionRegistry) {
        super(SignalConfig2.getDefaultInstance());
    }
}
