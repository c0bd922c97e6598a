/*
 * Declares a message type with one shared default instance, created and registered in the static
 * block before any other code can ask for it. Its dynamicMethod turns a numeric request code into
 * the matching object: an initialization marker, a schema description built around ConfigItem, a
 * fresh instance, a DefaultFlags builder or the shared default.
 */
package app.flags;

import app.strings.XorCodec;

public final class ConfigMessage3 extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private String label = "";
    private int version;
    private boolean enabled;
    private ProtoList items = ObjectArrayList.EMPTY;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one, so code 1 lands on case 0 and code 6 on case 5; codes
        // with no case fall through to null.
        int i = methodToInvoke - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the schema entries in order, with ConfigItem.class marking the
                // element type of the items list.
                Object[] objArr = new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), ConfigItem.class, XorCodec.decode("", "")};
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), objArr);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new DefaultFlags();
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }


}
