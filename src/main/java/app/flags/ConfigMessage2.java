/*
 * Holds a configuration message with an int priority, two Message2 sub-messages and a boolean.
 * Each static setter writes one field of the given instance and sets that field's bit in a shared
 * presence mask, so the has-methods can tell an explicit value from the default. dynamicMethod
 * answers the GeneratedMessageLite runtime with layout info, new instances, a CacheDispatcher
 * builder or the default instance, which is registered when the class loads.
 */
package app.flags;

import app.strings.Strings;

/**
 * Message holding a priority, two {@link Message2} values and an enabled flag, each with a
 * presence bit.
 */
public final class ConfigMessage2 extends GeneratedMessageLite implements ConfigProvider {
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  // Bits marking which fields are set.
  private int zze;
  private int zzf;
  private Message2 zzg;
  private Message2 zzh;
  private boolean zzi;

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static CacheDispatcher newBuilder() {
    return (CacheDispatcher) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setPrimary(ConfigMessage2 message, Message2 value) {
    message.zzg = value;
    message.zze |= 0x00000002;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one: 1 yields the byte 1, 3 the layout info, 4 a new empty
    // message, 5 a builder and 6 the shared default; 2 and unknown codes yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Message layout description.
        Object[] objects = new Object[] {
          Strings.decode("", ""),
          Strings.decode("", ""),
          Strings.decode("", ""),
          Strings.decode("", ""),
          Strings.decode("", "")
        };
        String info = Strings.decode("", "");
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ConfigMessage2();
      case 4:
        return new CacheDispatcher(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * An unset primary reads as Message2's default instance instead of null.
   */
  public final Message2 getPrimary() {
    Message2 primary = this.zzg;
    return primary == null ? Message2.getDefaultInstance() : primary;
  }

  public final Message2 getSecondary() {
    Message2 secondary = this.zzh;
    return secondary == null ? Message2.getDefaultInstance() : secondary;
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSecondary(ConfigMessage2 message, Message2 value) {
    message.zzh = value;
    message.zze |= 0x00000004;
  }

  public static void setEnabled(ConfigMessage2 message, boolean value) {
    message.zze |= 0x00000008;
    message.zzi = value;
  }

  public static void setPriority(ConfigMessage2 message, int value) {
    message.zze |= 0x00000001;
    message.zzf = value;
  }

  public final int getPriority() {
    return zzf;
  }

  /**
   * An unset flag reads as false; hasEnabled separates that from an explicit false.
   */
  public final boolean getEnabled() {
    return zzi;
  }

  public final boolean hasPriority() {
    return ((zze & 0x00000001) != 0);
  }

  public final boolean hasEnabled() {
    return ((zze & 0x00000008) != 0);
  }

  public final boolean hasSecondary() {
    return ((zze & 0x00000004) != 0);
  }
}
