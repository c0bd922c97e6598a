/*
 * Protocol-buffer lite message holding a Config3 submessage and two byte-string keys. The static
 * block creates and registers the default instance before parseFrom or getDefaultInstance can use
 * it, and parseFrom parses against that instance. The message runtime reaches everything else
 * through dynamicMethod.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class ConfigMessage4 extends GeneratedMessage<ConfigMessage4, ConfigBuilder> implements ConfigProvider2 {
   private static final ConfigMessage4 DEFAULT_INSTANCE;
   private int bitField;
   private Config3 config;
   private ByteString primaryKey;
   private ByteString secondaryKey;

   static {
      ConfigMessage4 instance = new ConfigMessage4();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ConfigMessage4.class, instance);
   }

   /**
    * Both keys start as ByteString.EMPTY, so their getters never return null, even on a message
    * that was never parsed.
    */
   public ConfigMessage4() {
      ByteString empty = ByteString.EMPTY;
      this.primaryKey = empty;
      this.secondaryKey = empty;
   }

   public static ConfigMessage4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      return parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConfigMessage4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Falls back to Config3's default instance when the field is unset, so callers never see null.
    */
   public final Config3 getConfig3() {
      Config3 current = this.config;
      if (current == null) {
         current = Config3.getDefaultInstance();
      }

      return current;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Operations are numbered from 1: method 1 returns byte 1, 3 the MessageInfo schema, 4 a
      // fresh instance, 5 a MessageBuilderBase and 6 the default instance; any other value, such
      // as 2, returns null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  return index != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new MessageBuilderBase(DEFAULT_INSTANCE);
               }
            } else {
               return new ConfigMessage4();
            }
         } else {
            Object[] objects = new Object[4];
            objects[0] = StringDecoder.decode("", "");
            objects[1] = StringDecoder.decode("", "");
            objects[2] = StringDecoder.decode("", "");
            objects[3] = StringDecoder.decode("", "");
            return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), objects);
         }
      }

      return (byte) 1;
   }

   public final ByteString getPrimaryKey() {
      return this.primaryKey;
   }

   public final ByteString getSecondaryKey() {
      return this.secondaryKey;
   }
}
