/*
 * Defines a generated message with a single int flags field and a shared default instance. The
 * static initializer registers that instance with GeneratedMessage, and newBuilder creates
 * builders from it. dynamicMethod answers the base class's numbered requests.
 */
package ads.core;

public final class SettingsMessage6 extends GeneratedMessage<SettingsMessage6, SignalConfigBuilder> implements MessageLite {
    private static final SettingsMessage6 defaultInstance;
    private int flags;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1: 1 returns byte 1, 3 returns message info built from the
        // default instance and the decoded string array, 4 a new instance, 5 a new builder, and 6
        // the default instance. Request 2 and any other number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {StringTable.StringDecoder.decode("", "")};
                SettingsMessage6 instance = defaultInstance;
                return new MessageInfo(instance, "", objArr);
            case 3:
                return new SettingsMessage6();
            case 4:
                return new SignalConfigBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        SettingsMessage6 instance = new SettingsMessage6();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage6.class, instance);
    }

    public static SignalConfigBuilder newBuilder() {
        return (SignalConfigBuilder) defaultInstance.createBuilder();
    }

    public static SettingsMessage6 getDefaultInstance() {
        return defaultInstance;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static void applyFlags(SettingsMessage6 message) {
        // Mutates the given message in place, overwriting any previous flags with 16.
        message.flags = 16;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SettingsMessage6 getDefaultInstanceShared() {
        return defaultInstance;
    }
}
