/*
 * Lite-style generated message with two int fields, whose dynamicMethod codes return the same
 * kinds of results as MessageConfig's. It also offers a builder factory, parsing from a ByteString
 * with an extension registry, and direct access to the first int field. All of these start from
 * the single default instance registered in the static block.
 */
package ads.core;

public final class MessageFlags extends GeneratedMessage<MessageFlags, SettingsBuilder3>
    implements ConfigProvider2 {
  // Fields are resolved by name through the message info.
  private int zze;
  private int zzf;

  public static SettingsBuilder3 newBuilder9() {
    // Builders come from the registered default instance; class initialization sets that instance
    // before this method can run.
    return (SettingsBuilder3) DEFAULT_INSTANCE.createBuilder();
  }

  public static MessageFlags parseFrom3(ByteString data, ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        {
          Object[] objects =
              new Object[] {
                 StringTable.StringDecoder.decode("", ""),
                 StringTable.StringDecoder.decode("", ""),
              };
          // The schema here pairs an empty info string with two name entries.
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new MessageFlags();
      case 5:
        return new SettingsBuilder3(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    MessageFlags defaultInstance = new MessageFlags();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(MessageFlags.class, defaultInstance);
  }

  public static MessageFlags getDefaultInstance4() {
    return DEFAULT_INSTANCE;
  }

  private static final MessageFlags DEFAULT_INSTANCE;

  public static void setFlags(MessageFlags builder2) {
    // Overwrites zze with the constant 64 whatever it held before, so getFlags on the same message
    // then returns 64.
    builder2.zze = 64;
  }

  public final int getFlags() {
    return zze;
  }
}
