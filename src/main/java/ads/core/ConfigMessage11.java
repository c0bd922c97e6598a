/*
 * Message holding two sub-messages, metadata and settings, built around one static
 * DEFAULT_INSTANCE that the static initializer registers with GeneratedMessage. Builders, parsing
 * and the framework's dynamicMethod calls all start from that instance. Getters fall back to each
 * sub-message's default instance when its field is unset.
 */
package ads.core;

import app.strings.Strings;
import java.util.Objects;

public final class ConfigMessage11 extends GeneratedMessage<ConfigMessage11, ConfigBuilder5> implements
    MessageLite {

  private static final ConfigMessage11 DEFAULT_INSTANCE = new ConfigMessage11();
  private AesGcmKeyFormat metadata;
  private ProtoMessage settings;

  public static ConfigBuilder5 newBuilder() {
    return (ConfigBuilder5) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage11 parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
     {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Dispatches on method - 1: method 1 gives byte 1, 3 the MessageInfo listing two field names, 4
   * a new instance, 5 a new builder and 6 the shared default; any other code gives null.
   */
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {

      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          Object[] objects = new Object[]{ Strings.decode("", ""), Strings.decode("", "")};
          return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
          return new ConfigMessage11();
        }
        case 4: {
          return new ConfigBuilder5(null);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
      }
      return null;

  }

  /**
   * Static setters; requireNonNull throws NullPointerException on a null value, so null never
   * reaches the field.
   */
  public static void setSettings(ConfigMessage11 instance, ProtoMessage value) {
    Objects.requireNonNull(value);
    instance.settings = value;
  }

  public static void setMetadata(ConfigMessage11 instance, AesGcmKeyFormat value) {
    Objects.requireNonNull(value);
    instance.metadata = value;
  }

  public final AesGcmKeyFormat getMetadata() {
    return metadata == null ? AesGcmKeyFormat.getDefaultInstance() : metadata;
  }

  public final ProtoMessage getSettings() {
    return settings == null ? ProtoMessage.getDefaultInstance() : settings;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ConfigMessage11.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage11 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
