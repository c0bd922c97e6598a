package ads.core;

public final class ConfigSelector extends MessageBuilderBase<AdConfigProto, ConfigSelector> {
  // Type 1 and 2 pick their own default message, anything else falls back to AdConfigProto.
  public ConfigSelector(int type) {
    super(type == 1 ? ConfigMessage9.getDefaultInstance() : type == 2 ? SecondaryConfigProto.getDefaultInstance() : AdConfigProto.getDefaultInstance());
  }
}
