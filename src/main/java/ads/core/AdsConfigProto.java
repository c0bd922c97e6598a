/*
 * Message class with a single dynamicMethod that switches on an operation code and returns, by
 * code, an initialized marker, a field schema, a new instance, a new builder or the shared
 * default. The static block registers the default with GeneratedMessage so it can be looked up by
 * class.
 */
package ads.core;

public final class AdsConfigProto extends GeneratedMessage<AdsConfigProto, AdsConfigProtoBuilder> implements MessageLite {
   private static final AdsConfigProto DEFAULT_INSTANCE = new AdsConfigProto();
   private SignalConfigProto zzg;
   private ConfigMessage5 zzh;
   private int zze;
   /**
    * A new instance starts at 1000 instead of zero.
    */
   private int zzf = 1000;

   public AdsConfigProto() {
   }

   public static AdsConfigProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int i, Object argument, Object extra) {
      // Codes are shifted down by one: code 1 returns the byte 1, code 3 the schema, code 4 a new
      // message, code 5 a builder and code 6 DEFAULT_INSTANCE, while code 2 and any unknown code
      // return null.
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{
               StringTable.StringDecoder.decode("", ""),
               StringTable.StringDecoder.decode("", ""),
               NonZeroIntPredicate.INSTANCE,
               StringTable.StringDecoder.decode("", ""),
               StringTable.StringDecoder.decode("", "")
            };
            return new MessageInfo(
               DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), fieldInfo
            );
         case 3:
            return new AdsConfigProto();
         case 4:
            return new AdsConfigProtoBuilder();
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(AdsConfigProto.class, DEFAULT_INSTANCE);
   }
}
