package ads.core;

public final class ComponentBuilder3 extends MessageBuilderBase<SettingsMessage7, ComponentBuilder3> {
    public ComponentBuilder3() {
        super(SettingsMessage7.getDefaultInstance());
    }

    public ComponentBuilder3(CryptoUtils cryptoUtils) {
        super(SettingsMessage7.getDefaultInstance());
    }
}
