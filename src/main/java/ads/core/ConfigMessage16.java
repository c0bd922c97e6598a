/*
 * A generated message with one string field and a single shared default instance, registered with
 * GeneratedMessage when the class loads. dynamicMethod answers the generic message operations by
 * index, and parsing starts from the default instance.
 */
package ads.core;

public final class ConfigMessage16 extends GeneratedMessage<ConfigMessage16, Builder> implements MessageLite {
    private static final ConfigMessage16 DEFAULT_INSTANCE;
    private String stringValue_ = "";

    static {
        // The default instance is created and registered here, before any use, because parseFrom,
        // getInstance and dynamicMethod all read it.
        ConfigMessage16 configMessage16 = new ConfigMessage16();
        DEFAULT_INSTANCE = configMessage16;
        GeneratedMessage.registerDefaultInstance(ConfigMessage16.class, configMessage16);
    }

    // Operations of the generated message, selected by index.
    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // The index is shifted down by one, so what 1 goes to case 0 and what 6 to case 5; what 2
        // and any other index not listed return null.
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ConfigMessage16();
            }
            case 4: {
                return new Builder(1);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                // Builds the message's schema info from the default instance, a decoded string and
                // a one-entry array of decoded strings.
                Object[] objArr = {StringTable.StringDecoder.decode("","")};
                ConfigMessage16 messageLite = DEFAULT_INSTANCE;
                String str = StringTable.StringDecoder.decode("","");
                return new MessageInfo(messageLite, str, objArr);
            }
        }
        return null;
    }

    public static ConfigMessage16 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage16 getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to parsePartialFrom, using the default instance as the prototype for the parsed
     * message.
     */
    public static ConfigMessage16 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }


    public final String getStringValue() {
        return this.stringValue_;
    }
}
