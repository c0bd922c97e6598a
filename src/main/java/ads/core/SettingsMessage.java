/*
 * Generated-message class with an int count, a nested ConfigMessage5, a name and an int list, plus
 * a presence bitField. dynamicMethod answers the message runtime by operation code with the field
 * table, new instances, builders or the default instance, which the static block registers.
 */
package ads.core;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsBuilder2> implements MessageLite {
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField;
  private int count;
  private ConfigMessage5 nested;
  private String name = "";
  /**
   * name and items start as an empty string and the shared empty list, so the default instance
   * holds no null in either field.
   */
  private IntList items = IntArrayList.EMPTY;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted by one: method 1 gives byte 1, 3 the field table, 4 a new message, 5 a new
    // builder and 6 the default; other codes return null.
    switch (method - 1) {
      case 2:
        // The six entries are read by position with the key string; NonZeroIntPredicate sits at
        // index 3 among the names.
        Object[] objects = {StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), NonZeroIntPredicate.INSTANCE, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")};
        SettingsMessage defaultInstance = DEFAULT_INSTANCE;
        String key = StringTable.StringDecoder.decode("", "");
        return new MessageInfo(defaultInstance, key, objects);
      case 3:
        return new SettingsMessage();
      case 4:
        return new SettingsBuilder2();
      case 0:
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }
}
