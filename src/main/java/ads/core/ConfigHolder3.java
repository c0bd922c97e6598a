package ads.core;

public final class ConfigHolder3 extends MessageBuilderBase<ProtoConfigMessage, ConfigHolder3> {
    public ConfigHolder3(int variant) {
        // Variant 1 starts from the secondary message's default instance.
        super(variant != 1 ? ProtoConfigMessage.getDefaultInstance() : SecondaryConfigMessage.getDefaultInstance());
    }
}
