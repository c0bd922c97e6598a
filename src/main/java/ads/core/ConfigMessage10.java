/*
 * A lite protocol-buffer-style message holding an int version, with a shared default instance, a
 * builder factory and parsing from a ByteString. The static block builds the default instance and
 * registers it with GeneratedMessage before any caller can reach it, and newBuilder, parseFrom and
 * dynamicMethod all start from that instance. dynamicMethod is the dispatch point through which
 * GeneratedMessage asks this type for its parts: the initialized marker, the schema info, fresh
 * instances, builders and the default.
 */
package ads.core;

import app.strings.Strings;

public final class ConfigMessage10 extends GeneratedMessage<ConfigMessage10, ConfigBuilder9>
    implements ConfigProvider2 {
  private static final ConfigMessage10 defaultInstance;

  static {
    defaultInstance = new ConfigMessage10();
    GeneratedMessage.registerDefaultInstance(ConfigMessage10.class, defaultInstance);
  }

  private int flags;
  private int version;

  public static ConfigMessage10 getDefaultInstance() {
    return defaultInstance;
  }

  public static ConfigBuilder9 newBuilder() {
    return (ConfigBuilder9) defaultInstance.createBuilder();
  }

  /**
   * Writes the field directly on the given message rather than through a builder, so it changes
   * that instance in place.
   */
  public static void setVersion(ConfigMessage10 message, int value) {
    message.version = value;
  }

  public final int getVersion() {
    return version;
  }

  /**
   * Parses partially, so a message missing required content is still returned rather than
   * rejected.
   */
  public static ConfigMessage10 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      {
    return GeneratedMessage.parsePartialFrom(defaultInstance, data,
        extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Offsetting by one maps method code 1 to case 0; code 2 lands on case 1, which has no branch
    // and gets null from the default.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      // Method code 3 returns the schema: the message's default instance plus the field
      // descriptors in objects.
      case 2:
        Object[] objects =
            new Object[] {
                 Strings.XorCodec.apply("", ""),
                 Strings.XorCodec.apply("", "")
            };
        ConfigMessage10 configMessage10 = defaultInstance;
        MessageInfo messageInfo =
            new MessageInfo(
                configMessage10,
                "",
                objects);
        return messageInfo;
      case 3:
        return new ConfigMessage10();
      case 4:
        return new ConfigBuilder9(null);
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
