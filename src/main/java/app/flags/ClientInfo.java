/*
 * Message holding a package name and a version name, with one shared default instance registered
 * when the class loads. The message runtime calls dynamicMethod with an operation code and gets
 * back one of four things: the initialization flag, the field schema, a new empty instance, a
 * builder, or the shared default.
 */
package app.flags;

import app.strings.XorCodec;

public final class ClientInfo extends GeneratedMessageLite implements ConfigProvider {
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private int bitField;
    private String packageName = "";
    private String versionName = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so code 1 lands on case 0. Code 2 lands on case 1,
        // which has no branch, so it returns null like any other unhandled code.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        XorCodec.decode("", ""),
                        new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode(
                                "", "")});
            case 3:
                return new ClientInfo();
            case 4:
                return new LazyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getVersionName() {
        return versionName;
    }
}
