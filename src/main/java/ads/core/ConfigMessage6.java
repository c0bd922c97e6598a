/*
 * A generated message class holding two ints and a nested ConfigMessage5, with one
 * DEFAULT_INSTANCE that is created and registered with GeneratedMessage at class load.
 * dynamicMethod is the per-operation hook that returns the schema, new instances, a builder or the
 * default instance.
 */
package ads.core;

import app.strings.XorCodec;

public final class ConfigMessage6 extends GeneratedMessage<ConfigMessage6, ConfigBuilder12>
        implements ConfigProvider2 {
  // Field names are resolved by name through the message schema.
  private int zze;
  private int zzf;
  private ConfigMessage5 zzg;

  public static ConfigMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(final int n, final Object o, final Object o2) {
    // Operation codes are 1-based: n = 1 returns byte 1, 3 the MessageInfo, 4 a new empty message,
    // 5 a new ConfigBuilder12, 6 DEFAULT_INSTANCE, and any other value, 2 included, null. For
    // example, n = 5 gives ordinal 4 and so a builder.
    final int ordinal = n - 1;
    Object result;
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              result = null;
            } else {
              result = DEFAULT_INSTANCE;
            }
          } else {
            result = new ConfigBuilder12();
          }
        } else {
          result = new ConfigMessage6();
        }
      } else {
        // Each n = 3 call builds a new schema and MessageInfo, both using the DEFAULT_INSTANCE
        // that the static block has already set.
        final Object[] schema = {
                XorCodec.decode("", ""),
                XorCodec.decode("", ""),
                NonZeroIntPredicate.INSTANCE,
                XorCodec.decode("", ""),
        };
        result = new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), schema);
      }
    } else {
      result = (byte)1;
    }
    return result;
  }

  static {
    // Java allows this assignment before the field's textual declaration, and because it runs at
    // class load, getDefaultInstance returns the registered instance.
    GeneratedMessage.registerDefaultInstance(ConfigMessage6.class, DEFAULT_INSTANCE = new ConfigMessage6());
  }

  private static final ConfigMessage6 DEFAULT_INSTANCE;
}
