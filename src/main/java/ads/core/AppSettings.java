/*
 * Holds a message with a timing sub-message, a policy key sub-message and an int version, built on
 * the GeneratedMessage runtime. One default instance is created and registered when the class
 * loads, and newBuilder, parseFrom and getDefaultInstance all start from it. Fields are written
 * through static setters that take the target message. The getters fall back to each sub-message
 * type's default when a field was never set.
 */
package ads.core;

import java.util.Objects;

public final class AppSettings extends GeneratedMessage<AppSettings, ConfigBuilder10>
    implements MessageLite {
  private static final AppSettings DEFAULT_INSTANCE;

  static {
    AppSettings defaultInstance = new AppSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(AppSettings.class, defaultInstance);
  }

  /**
   * A null value throws NullPointerException rather than clearing the field, so these setters can
   * never put a field back to the unset state.
   */
  public static void setTiming(AppSettings settings, UserConfig value) {
    Objects.requireNonNull(value);
    settings.timing = value;
  }

  public static void setPolicy(AppSettings settings, AesGcmKey value) {
    Objects.requireNonNull(value);
    settings.policy = value;
  }

  public static ConfigBuilder10 newBuilder() {
    return (ConfigBuilder10) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Uses the partial parse, which skips the initialization check; the registry is used to resolve
   * extensions.
   */
  public static AppSettings parseFrom(ByteString data, ExtensionRegistryLite registry) {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
  }

  // Answers the message runtime's numbered requests (initialization flag, schema, instances, builder).
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // The runtime numbers its requests from 1, so subtracting one makes request 1 hit case 0 and
    // request 6 hit case 5; any number outside that range returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {StringTable.StringDecoder.decode("", ""),
                StringTable.StringDecoder.decode("", ""),
                StringTable.StringDecoder.decode("", "")};
        AppSettings defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      case 3:
        return new AppSettings();
      case 4:
        return new ConfigBuilder10(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final AesGcmKey getPolicy() {
    AesGcmKey policy = this.policy;
    // A null field means the policy was never set, and callers then get the shared default instead
    // of null.
    return policy == null ? AesGcmKey.getDefaultInstance() : policy;
  }

  public final UserConfig getTiming() {
    UserConfig timing = this.timing;
    return timing == null ? UserConfig.getInstance() : timing;
  }

  public static AppSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private UserConfig timing;

  private AesGcmKey policy;

  public static void setVersion(AppSettings settings, int value) {
    settings.version = value;
  }

  public final int getVersion() {
    return this.version;
  }

  /**
   * Stays 0 until setVersion is called.
   */
  private int version;
}
