/*
 * Builder base seeded with a default message chosen by baseType: 1 gives AdConfig4, 2 gives
 * SettingsMessage3, and any other value gives ConfigMessage4.
 */
package ads.core;

public final class VariantHolder extends MessageBuilderBase {
    public VariantHolder(int baseType) {
        super(baseType == 1 ? (GeneratedMessage) AdConfig4.getDefaultInstance() : baseType == 2 ? (GeneratedMessage) SettingsMessage3.getDefaultInstance() : (GeneratedMessage) ConfigMessage4.getDefaultInstance());
    }
}
