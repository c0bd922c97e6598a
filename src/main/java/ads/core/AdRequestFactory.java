/*
 * Builder of SignalConfig2 messages through MessageBuilderBase; both constructors start from
 * SignalConfig2's default instance.
 */
package ads.core;

import ads.core.ExtensionRegistryLite;

public final class AdRequestFactory extends MessageBuilderBase<SignalConfig2, AdRequestFactory> {
    public AdRequestFactory() {
        super(SignalConfig2.getDefaultInstance());
    }

    public AdRequestFactory(final ExtensionRegistryLite extensionRegistry) {
        super(SignalConfig2.getDefaultInstance());
    }
}
