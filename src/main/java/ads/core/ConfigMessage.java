package ads.core;

import ads.strings.StringDecoder;

/**
 * Generated lite message; its field layout is given in dynamicMethod.
 */
public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigBuilder>
    implements ConfigProvider2 {

  // Default instance of ConfigMessage
  private static final ConfigMessage DEFAULT_INSTANCE;

  static {
    ConfigMessage instance = new ConfigMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ConfigMessage.class, instance);
  }

  /**
   * Returns the default instance
   */
  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Field names are looked up by the message runtime
  private int zze;
  private int zzf;
  private ByteString zzg = ByteString.EMPTY;
  private ByteString zzh = zzg;

  // Dispatches the generated message operations by index
  @Override
  public final Object dynamicMethod(int method, Object param1, Object param2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objArray = {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };
        ConfigMessage defaultInstance = DEFAULT_INSTANCE;
        String info = StringDecoder.decode("", "");
        return new MessageInfo(defaultInstance, info, objArray);
      }
      case 3:
        return new ConfigMessage();
      case 4:
        return new MessageBuilderBase(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
