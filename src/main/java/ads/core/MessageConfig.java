/*
 * Lite-style generated message holding two ints, a nested SignalsRequest and two strings.
 * dynamicMethod answers numbered runtime requests for the schema, new instances, builders and the
 * default instance. The static block creates and registers one shared default instance that both
 * getters return.
 */
package ads.core;

public final class MessageConfig extends GeneratedMessage<MessageConfig, Builder>
    implements ConfigProvider2 {
  // Fields are resolved by name through the message info.
  private int zze;
  private int zzf;
  private SignalsRequest zzg;
  private String zzh = "";
  private String zzi = "";

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Each code selects one result: 1 gives the byte 1, 3 the field schema, 4 a fresh empty
    // message, 5 a new builder, 6 the shared default; any other code gives null.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        {
          // These six entries are read together with the info string, so their order must match
          // it; DefaultValueVerifier is the third entry.
          Object[] objects =
              new Object[] {
                 StringTable.StringDecoder.decode("", ""),
                 StringTable.StringDecoder.decode("", ""),
                DefaultValueVerifier.INSTANCE,
                 StringTable.StringDecoder.decode("", ""),
                 StringTable.StringDecoder.decode("", ""),
                 StringTable.StringDecoder.decode("", ""),
              };
          String info =
               StringTable.StringDecoder.decode("", "");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new MessageConfig();
      case 5:
        return new Builder(0);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // This runs once at class initialization, so DEFAULT_INSTANCE is set and registered before any
    // getter or dynamicMethod can return it.
    MessageConfig defaultInstance = new MessageConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(MessageConfig.class, defaultInstance);
  }

  public static MessageConfig getDefaultInstance3() {
    return DEFAULT_INSTANCE;
  }

  public static MessageConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final MessageConfig DEFAULT_INSTANCE;
}
