/*
 * Message class whose dynamicMethod switches on an operation code and returns, by code, an
 * initialized marker, a six-entry field schema, a new instance, a new builder or the shared
 * default. The static block registers that default with GeneratedMessage by class.
 */
package ads.core;

public final class AdsStatusProto extends GeneratedMessage<AdsStatusProto, AdsStatusProtoBuilder> implements MessageLite {
   private static final AdsStatusProto DEFAULT_INSTANCE = new AdsStatusProto();
   private SignalConfigProto zzh;
   private SignalsRequest zzf;
   private ConfigMessage5 zzi;
   private int zze;
   /**
    * A new instance starts at 1000 instead of zero.
    */
   private int zzg = 1000;

   public AdsStatusProto() {
   }

   public static AdsStatusProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int i, Object argument, Object extra) {
      // Codes are shifted down by one: code 1 gives the byte 1, code 6 gives DEFAULT_INSTANCE, and
      // code 2 or any unknown code gives null.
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
               StringTable.StringDecoder.decode("", ""),
               NonZeroIntPredicate.INSTANCE,
               StringTable.StringDecoder.decode("", ""),
               StringTable.StringDecoder.decode("", "")
            };
            return new MessageInfo(
               DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), fieldInfo
            );
         case 3:
            return new AdsStatusProto();
         case 4:
            // The builder is built with the int argument 0.
            return new AdsStatusProtoBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(AdsStatusProto.class, DEFAULT_INSTANCE);
   }
}
