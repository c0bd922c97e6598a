/*
 * Generated message type with three fields: an int, a nested SignalConfig2 and a ByteString. The
 * fields are changed only through static setters that take the message as an argument.
 * dynamicMethod returns, by request number, a new instance, a builder, the shared default or field
 * metadata.
 */
package ads.core;

import java.util.Objects;

public final class SignalConfig
    extends GeneratedMessage<SignalConfig, KeyTemplateBuilder>
    implements ConfigProvider2 {

  private static final SignalConfig DEFAULT_INSTANCE = new SignalConfig();

  private int zze;

  private SignalConfig2 zzf;

  private ByteString zzg = ByteString.EMPTY;

  static {
    // Registers the shared default under SignalConfig.class when the class loads.
    GeneratedMessage.registerDefaultInstance(SignalConfig.class, DEFAULT_INSTANCE);
  }

  public static void setConfig(SignalConfig message, SignalConfig2 config) {
    Objects.requireNonNull(config);
    message.zzf = config;
  }

  public static SignalConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyTemplateBuilder newBuilder() {
    return (KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SignalConfig parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // The number is shifted down by one. 1 gives byte 1, 3 gives field info, 4 a new message, 5 a
    // new builder and 6 the default instance; 2 or any other value gives null.
    int i2 = i - 1;
    if (i2 == 0) {
      return (byte) 1;
    }
    if (i2 == 2) {
      Object[] objArr = {
        StringTable.StringDecoder.decode("", ""),
        StringTable.StringDecoder.decode("", ""),
        StringTable.StringDecoder.decode("", "")};
      return new MessageInfo(
        DEFAULT_INSTANCE,
        "",
        objArr);
    }
    if (i2 != 3) {
      return i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new KeyTemplateBuilder(null);
    }
    return new SignalConfig();
  }

  public final SignalConfig2 getConfig7() {
    SignalConfig2 signalConfig2 = this.zzf;
    // An unset config reads as SignalConfig2.getDefaultInstanceView() instead of null.
    return signalConfig2 == null ? SignalConfig2.getDefaultInstanceView() : signalConfig2;
  }

  public static void clearFlags(SignalConfig message) {
    message.zze = 0;
  }

  public final int getFlags() {
    return this.zze;
  }

  public static void setMode(SignalConfig message, ByteString mode) {
    message.zzg = mode;
  }

  public final ByteString getMode() {
    return this.zzg;
  }
}
