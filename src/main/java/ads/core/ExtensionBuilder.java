/*
 * Builder for SignalRequest messages that starts from the default instance; the constructor taking
 * a registry ignores it and behaves like the no-argument one.
 */
package ads.core;

import com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2;

public final class ExtensionBuilder extends MessageBuilderBase<SignalRequest, ExtensionBuilder> {
    public ExtensionBuilder(oo0u3007OOu3007O8_2 extensionRegistry) {
        super(SignalRequest.getDefaultInstance());
    }

    public ExtensionBuilder() {
        super(SignalRequest.getDefaultInstance());
    }
}
