/*
 * Message class built on GeneratedMessage, with two ByteString fields and a bitmask that records
 * which of them were set. The static setters fill an instance, and dynamicMethod answers the
 * runtime's requests for instances, builders, message info and the initialized flag. The default
 * instance is registered at class load.
 */
package ads.core;

import ads.text.StringDecoder;

public final class SignalConfig3 extends GeneratedMessage<SignalConfig3, SignalConfigBuilder> implements MessageLite {

  /**
   * Created before the static block runs, so it can be registered there.
   */
  private static final SignalConfig3 DEFAULT_INSTANCE = new SignalConfig3();
  // Field names are read by reflection through the message info, so they keep their names.
  private int zze;
  private ByteString zzf;
  /**
   * The chained assignment starts both fields as ByteString.EMPTY.
   */
  private ByteString zzg = zzf = ByteString.EMPTY;
  /**
   * Starts at 2, which differs from both the 0 and the 1 that the default branch of dynamicMethod
   * stores.
   */
  private byte memoizedIsInitialized = 2;

  public static SignalConfigBuilder newBuilder() {
    return (SignalConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Traced by methodToInvoke: 1 returns the memoized byte, 3 the message info, 4 a new empty
    // message, 5 a new builder, and 6 the default instance. Any other value, such as 2, stores 0
    // if arg0 is null and 1 otherwise, then returns null.
    switch (methodToInvoke - 1)
    {
        default: {
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        case 4:
          break;
        case 3:
          return new SignalConfig3();
        case 2: {
          Object[] objects = new Object[] {
              StringDecoder.decode("", ""),
              StringDecoder.decode("", ""),
              StringDecoder.decode("", ""),
          };
          String info = StringDecoder.decode("", "");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 0:
          return memoizedIsInitialized;
        case 5:
          return DEFAULT_INSTANCE;
    }
    return new SignalConfigBuilder(null);
  }

  public static SignalConfig3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSignalKey(SignalConfig3 instance, ByteString value) {
    // Bit 1 marks the key and bit 2 the value; ORing keeps the other bit, so setting both yields
    // 3.
    instance.zze |= 1;
    instance.zzf = value;
  }

  public static void setSignalValue(SignalConfig3 instance, ByteString value) {
    instance.zze |= 2;
    instance.zzg = value;
  }

  static {
    // Registration lets the runtime look up the default instance by class.
    GeneratedMessage.registerDefaultInstance(
      SignalConfig3.class,
      DEFAULT_INSTANCE);
  }
}
