package ads.core;

public final class SignalConfigBuilder extends MessageBuilderBase<SettingsMessage6, SignalConfigBuilder> {
    public SignalConfigBuilder() {
        super(SettingsMessage6.getDefaultInstance());
    }
}
