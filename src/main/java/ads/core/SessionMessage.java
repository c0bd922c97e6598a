/*
 * Generated message with a config part, a timing part and an int mode. Static setters write the
 * fields of a given instance, and the getters fall back to the registered default part when a
 * field is unset. dynamicMethod answers the runtime's numbered requests for a new instance, a
 * builder, schema info or the default instance.
 */
package ads.core;

import java.util.Objects;

import app.strings.XorCodec;

public final class SessionMessage extends GeneratedMessage<SessionMessage, OptionsBuilder2> implements MessageLite {
   /**
    * Set once in the static block and registered with GeneratedMessage, so getDefaultInstance,
    * defaultInstance and dynamicMethod code 6 all hand back this same object.
    */
   private static final SessionMessage DEFAULT_INSTANCE;
   private CurveParams config;
   private int mode;
   private TimingParams timing;

   static {
      SessionMessage instance = new SessionMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SessionMessage.class, instance);
   }

   public static void setMode(SessionMessage message, int mode) {
      // The mode passes through IndexUtils.adjustIndex before it is stored, so getModeCase sees
      // the adjusted value, not the raw argument.
      message.mode = IndexUtils.adjustIndex(mode);
   }

   public static OptionsBuilder2 newBuilder() {
      return (OptionsBuilder2)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setTiming(SessionMessage message, TimingParams timing) {
      // A null part is refused with NullPointerException, so the getters' default fallback applies
      // only to fields that were never set.
      Objects.requireNonNull(timing);
      message.timing = timing;
   }

   public static void setConfig(SessionMessage message, CurveParams config) {
      Objects.requireNonNull(config);
      message.config = config;
   }

   public final TimingParams getTiming() {
      TimingParams live = this.timing;
      // An unset timing yields TimingParams' default instance, so callers get an object rather
      // than null; getConfig does the same for CurveParams.
      return live == null ? TimingParams.getDefaultInstance() : live;
   }

   public final CurveParams getConfig() {
      CurveParams live = this.config;
      return live == null ? CurveParams.getDefaultInstance() : live;
   }

   public static SessionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SessionMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object extra) {

      switch (method) {
         case 1:
            // Code 1 returns the byte 1; code 2 and any code outside 1 to 6 fall through to null.
            return (byte)1;
         case 3:
            // The schema info pairs the default instance with three strings from XorCodec, one for
            // each field the message holds.
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
         case 4:
            // Code 4 is the request ServiceImpl.newInstance makes to get a blank message.
            return new SessionMessage();
         case 5:
            return new OptionsBuilder2(null);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   // Maps the stored mode to its case number; unknown modes give 1.
   public final int getModeCase() {
      // result starts at 3, and mode 1 breaks out with it unchanged. Traces: mode 0 gives 2, 1
      // gives 3, 2 gives 4, 3 gives 5 through fallback, and 7 gives fallback 0.
      byte result = 3;

      byte fallback;
      resolved: {
         switch (this.mode) {
            case 0:
               result = 2;
               break resolved;
            case 1:
               break resolved;
            case 2:
               result = 4;
               break resolved;
            case 3: {
               fallback = 5;
               break;
            }
            default:
               fallback = 0;
         }

         result = fallback;
      }

      // Zero comes only from the default branch, and mapping it to 1 keeps every result between 1
      // and 5.
      return result != 0 ? result : 1;
   }
}
