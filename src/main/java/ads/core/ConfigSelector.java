package ads.core;

public final class ConfigSelector extends MessageBuilderBase {
  // Type 1 and 2 pick their own default message, anything else falls back to AdConfigProto.
  public ConfigSelector(int type) {
    super(type == 1 ? (GeneratedMessage) ConfigMessage9.getDefaultInstance() : type == 2 ? (GeneratedMessage) SecondaryConfigProto.getDefaultInstance() : (GeneratedMessage) AdConfigProto.getDefaultInstance());
  }
}
