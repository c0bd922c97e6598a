/*
 * Defines a message type whose fields are set through static setters, and each setter also marks a
 * presence bit in zze. Its dynamicMethod answers framework requests chosen by an integer code. The
 * static block creates one shared default instance and registers it with GeneratedMessage when the
 * class loads, before anything else uses it. The constructor sets zzf to empty and zzk, zzl and
 * zzm to 1000, so those three read 1000 until something changes them.
 */
package ads.core;

import java.util.Objects;

public final class AdConfig extends GeneratedMessage<AdConfig, AdConfigBuilder> implements ConfigProvider2 {
    private static final AdConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: setName sets bit 0 (value 1) and setSettings sets bit 3 (value 8). No other
     * bits are written in this file.
     */
    private int zze;

    private ConfigMessage5 zzg;

    private int zzh;

    private ConfigMessage2 zzi;

    private int zzj;

    private String zzf;

    private int zzk;

    private int zzl;

    private int zzm;

    public AdConfig() {
        this.zzf = "";
        this.zzk = 1000;
        this.zzl = 1000;
        this.zzm = 1000;
    }

 public static void setSettings(AdConfig config, ConfigMessage2 settings) {
  // A null settings value throws a NullPointerException here, before either the field or bit 3 is
  // touched.
  Objects.requireNonNull(settings);
  config.zzi = settings;
  config.zze |= 1 << 3;
 }

 /**
  * Code 1 returns byte 1 and code 3 builds a MessageInfo from twelve table entries and the default
  * instance. Code 4 gives a new empty message, 5 a builder and 6 the shared default. Any other
  * code returns null.
  */
 @Override
 public final Object dynamicMethod(int method, Object arg0, Object arg1) {
  switch (method) {
   case 1:
    return Byte.valueOf((byte) 1);

   case 3:
    Object[] objects = new Object[12];
    objects[0] = StringTable.StringDecoder.decode("", "");
    objects[1] = StringTable.StringDecoder.decode("", "");
    objects[2] = StringTable.StringDecoder.decode("", "");
    objects[3] = StringTable.StringDecoder.decode("", "");
    objects[4] = StringTable.StringDecoder.decode("", "");
    objects[5] = StringTable.StringDecoder.decode("", "");
    objects[6] = StringTable.StringDecoder.decode("", "");
    // One verifier object fills slots 7, 9 and 11.
    IntPredicate verifier = DefaultValueVerifier.INSTANCE;
    objects[7] = verifier;
    objects[8] = StringTable.StringDecoder.decode("", "");
    objects[9] = verifier;
    objects[10] = StringTable.StringDecoder.decode("", "");
    objects[11] = verifier;
    AdConfig defaultInstance = DEFAULT_INSTANCE;
    String info = StringTable.StringDecoder.decode("", "");
    return new MessageInfo(defaultInstance, info, objects);

   case 4:
    return new AdConfig();

   case 5:
    return new AdConfigBuilder(null);

   case 6:
    return DEFAULT_INSTANCE;

   default:
    return null;
  }
 }

 public static AdConfig getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public static AdConfig getDefaultInstanceShared() {
  return DEFAULT_INSTANCE;
 }

 public static void setName(AdConfig config, String name) {
  // Unlike setSettings, bit 0 is set before the field is stored, and name is stored without any
  // null check.
  config.zze |= 1 << 0;
  config.zzf = name;
 }

 static {
  // getDefaultInstance and getDefaultInstanceShared both return this one object, so it must not be
  // changed through the static setters.
  DEFAULT_INSTANCE = new AdConfig();
  GeneratedMessage.registerDefaultInstance(AdConfig.class, DEFAULT_INSTANCE);
 }
}
