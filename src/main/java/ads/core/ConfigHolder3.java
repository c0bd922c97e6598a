package ads.core;

public final class ConfigHolder3 extends MessageBuilderBase {
    public ConfigHolder3(int variant) {
        // Variant 1 starts from the secondary message's default instance.
        super(variant != 1 ? (GeneratedMessage) ProtoConfigMessage.getDefaultInstance() : (GeneratedMessage) SecondaryConfigMessage.getDefaultInstance());
    }
}
