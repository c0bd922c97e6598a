/*
 * A lite protobuf-style message whose shared default instance is registered when the class loads.
 * The runtime reaches its schema, new instances, builder and default instance through
 * dynamicMethod, which switches on a numeric method code.
 */
package ads.core;

import app.strings.XorCodec;

public final class ConfigMessage9 extends GeneratedMessage<ConfigMessage9, ConfigSelector> implements MessageLite {
   private static final ConfigMessage9 DEFAULT_INSTANCE;

   private int zze;

   private SignalConfigProto zzg;

   private int zzh;

   private int zzi;

   private int zzj;

   private long zzk;

   /**
    * zzf starts at 1000 in every new instance, while the other fields start at zero or null.
    */
   private int zzf = 1000;

   static {
      // Registration happens in the static initializer, so lookups by class find this instance
      // before any message is built or parsed.
      ConfigMessage9 configProto = new ConfigMessage9();
      DEFAULT_INSTANCE = configProto;
      GeneratedMessage.registerDefaultInstance(ConfigMessage9.class, configProto);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Codes map as follows: 1 returns byte 1, 3 returns the MessageInfo, 4 a new instance, 5 a
      // ConfigSelector builder and 6 the default instance; 2 and any other code give null.
      int i = method - 1;
      Object result = null;
      if (i != 0) {
         if (i != 2) {
            if (i == 3) {
               result = new ConfigMessage9();
            } else {
               if (i == 4) {
                  return new ConfigSelector(1);
               }

               if (i != 5) {
                  result = null;
               } else {
                  result = DEFAULT_INSTANCE;
               }
            }
         } else {
            // NonZeroIntPredicate is the only entry that is not a decoded string; the array goes
            // with the info string and the default instance into MessageInfo.
            Object[] objects = new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), NonZeroIntPredicate.INSTANCE, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
            ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
            String info = XorCodec.decode("", "");
            result = new MessageInfo(defaultInstance, info, objects);
         }
      } else {
         // Autoboxed, so callers receive a Byte.
         result = (byte)1;
      }

      return result;
   }

   public static ConfigMessage9 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
