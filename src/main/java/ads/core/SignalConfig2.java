/*
 * A message class built on GeneratedMessage that holds a flags int, a nested SessionMessage and
 * two ByteString states. A shared default instance is created and registered when the class loads.
 * Fields change only through the static setters, and the instance getters read them. getConfig8
 * substitutes SessionMessage's default when no config is set. dynamicMethod is the single entry
 * point that returns schema info, new messages, builders or the default, depending on the method
 * id.
 */
package ads.core;

import java.util.Objects;
import ads.core.StringTable;

public final class SignalConfig2 extends GeneratedMessage<SignalConfig2, AdRequestFactory> implements ConfigProvider2 {
   private static final SignalConfig2 DEFAULT_INSTANCE;
   private int bitFlags;
   private SessionMessage config;
   private ByteString firstState;
   private ByteString secondState;

   static {
      SignalConfig2 instance = new SignalConfig2();
      DEFAULT_INSTANCE = instance;
      // Registered in the static initializer, so DEFAULT_INSTANCE exists before parseFrom or
      // newBuilder can use it.
      GeneratedMessage.registerDefaultInstance(SignalConfig2.class, instance);
   }

   public SignalConfig2() {
      // Both states start as ByteString.EMPTY rather than null, so their getters return null only
      // if a setter stores null.
      ByteString empty = ByteString.EMPTY;
      this.secondState = empty;
      this.firstState = empty;
   }

   public static void clearBitFlags(SignalConfig2 message) {
      message.bitFlags = 0;
   }

   public static SignalConfig2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SignalConfig2 getDefaultInstanceView() {
      return DEFAULT_INSTANCE;
   }

   public static AdRequestFactory newBuilder() {
      return (AdRequestFactory) DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Uses DEFAULT_INSTANCE as the template for the message built from data.
    */
   public static SignalConfig2 parseFrom(ByteString data, ExtensionRegistryLite registry) {
      return (SignalConfig2) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static void setConfig(SignalConfig2 message, SessionMessage value) {
      // Rejects null here, so getConfig8 falls back to the default only while config has never
      // been set.
      Objects.requireNonNull(value);
      message.config = value;
   }

   /**
    * Unlike setConfig, this setter performs no null check.
    */
   public static void setFirstState(SignalConfig2 message, ByteString value) {
      message.firstState = value;
   }

   public static void setSecondState(SignalConfig2 message, ByteString value) {
      message.secondState = value;
   }

   public final int getBitFlags() {
      return this.bitFlags;
   }

   public final ByteString getFirstState() {
      return this.firstState;
   }

   public final SessionMessage getConfig8() {
      SessionMessage current = this.config;
      SessionMessage result = current;
      if (current == null) {
         result = SessionMessage.defaultInstance();
      }

      return result;
   }

   public final ByteString getSecondState() {
      return this.secondState;
   }

   @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts to zero-based cases: method 1 returns byte 1; method 2 and any unlisted id return
        // null; 3 returns field info; 4 a new message; 5 a builder; 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = new Object[]{
                        StringTable.decode("", ""),
                        StringTable.decode("", ""),
                        StringTable.decode("", ""),
                        StringTable.decode("", "")
                };
                // Pairs DEFAULT_INSTANCE with an empty info string and four field entries.
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new SignalConfig2();
            case 4:
                return new AdRequestFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
