/*
 * Builder for SettingsMessage that starts from its default instance; the second constructor
 * ignores its Object argument.
 */
package ads.core;

public final class SettingsBuilder2 extends MessageBuilderBase<SettingsMessage, SettingsBuilder2> {
    public SettingsBuilder2() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsBuilder2(Object protoOption) {
        super(SettingsMessage.getDefaultInstance());
    }
}
