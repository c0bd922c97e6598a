/*
 * Generated message type whose dynamicMethod answers requests by number, subtracting 1 before it
 * switches. The static block creates and registers the shared default instance when the class
 * loads.
 */
package ads.core;

import app.strings.XorCodec;

public final class SettingsMessage2 extends GeneratedMessage<
    SettingsMessage2, SettingsBuilder>
    implements ConfigProvider2 {
  // Field names are resolved by name through the message info.
  private int zze;
  /**
   * Every new instance, the default one included, starts with zzf at -1 and zzg at 1000.
   */
  private long zzf = -1L;
  private int zzg = 1000;

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // For example, method 3 maps to case 2 and returns message info built from the default
    // instance and the object table. Method 4 returns a new message, 5 a builder and 6 the default
    // instance, and unlisted numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
          Object[] objects =
              new Object[] {
                XorCodec.decode("", ""),
                XorCodec.decode("", ""),
                XorCodec.decode("", ""),
                ResultCodeValidator.INSTANCE,
              };
          SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
          String info = XorCodec.decode("", "");
          return new MessageInfo(
            defaultInstance,
            info,
              objects);
        }
      case 3:
        return new SettingsMessage2();
      case 4:
        return new SettingsBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private static final SettingsMessage2 DEFAULT_INSTANCE;
  static {
    SettingsMessage2 defaultInstance = new SettingsMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
      SettingsMessage2.class, defaultInstance);
  }

  public static SettingsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
