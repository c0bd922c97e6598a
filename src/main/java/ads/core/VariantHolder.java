package ads.core;

public final class VariantHolder extends MessageBuilderBase<ConfigMessage4, VariantHolder> {
    public VariantHolder(int baseType) {
        super(baseType == 1 ? AdConfig4.getDefaultInstance() : baseType == 2 ? SettingsMessage3.getDefaultInstance() : ConfigMessage4.getDefaultInstance());
    }
}
