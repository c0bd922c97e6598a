/*
 * Generated-style message with a boolean and an int, each marked present by its own bit in zze.
 * The default instance is built and registered once at class load, and newBuilder asks it for a
 * builder. dynamicMethod answers the framework's requests by the same codes as ConfigMessage12,
 * with DefaultConfigStore as the builder.
 */
package ads.core;

import app.strings.Strings;

public final class ToggleMessage extends GeneratedMessage<ToggleMessage, DefaultConfigStore> implements MessageLite {
  private static final ToggleMessage DEFAULT_INSTANCE;
  // Field names are resolved reflectively through the message info.
  private int zze;
  private int zzg;
  private boolean zzf;

  public static DefaultConfigStore newBuilder() {
    return (DefaultConfigStore) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    ToggleMessage genericMessage = new ToggleMessage();
    DEFAULT_INSTANCE = genericMessage;
    GeneratedMessage.registerDefaultInstance(ToggleMessage.class, genericMessage);
  }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};
                String info = Strings.XorCodec.decode("", "");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ToggleMessage();
            case 4:
                return new DefaultConfigStore(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ToggleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static ToggleMessage getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(ToggleMessage toggleMessage, boolean flag) {
        // Bit 1 marks the flag and bit 2 the number, so setting one keeps the other's presence;
        // once written, false and 0 still count as set.
        toggleMessage.zze |= 1;
        toggleMessage.zzf = flag;
    }

    public static void setNumber(ToggleMessage toggleMessage, int number) {
        toggleMessage.zze |= 2;
        toggleMessage.zzg = number;
    }
}
