/*
 * Message holding flags, a StatusMessage of user settings and a data-source byte string, backed by
 * one registered default instance. Static helpers change a given instance in place, while
 * parseFrom builds a new instance from bytes through the base class's partial parse. dynamicMethod
 * serves the runtime's numbered requests after shifting the code down by one.
 */
package ads.core;

import java.util.Objects;

public final class UserConfig extends GeneratedMessage<UserConfig, OptionsBuilder3>
        implements MessageLite {
    private static final UserConfig defaultInstance;
    private int flags;
    private StatusMessage userSettings;
    private ByteString dataSource = ByteString.EMPTY;

    public static void setUserSettings(final UserConfig userConfig, final StatusMessage userSettings) {
        // Rejects null with NullPointerException before the field is changed.
        Objects.requireNonNull(userSettings);
        userConfig.userSettings = userSettings;
    }

    public static OptionsBuilder3 newBuilder() {
        return (OptionsBuilder3) UserConfig.defaultInstance.createBuilder();
    }

    public static UserConfig parseFrom(final ByteString data, final ExtensionRegistryLite extensions) {
        return GeneratedMessage.parsePartialFrom(UserConfig.defaultInstance, data, extensions);
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Code 2 has no case of its own (case 1 is absent), so it falls to default and returns
        // null, like any unknown code.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new OptionsBuilder3(null);
            }
            case 3: {
                return new UserConfig();
            }
            case 2: {
                final Object[] fieldInfo = new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")};
                final UserConfig instance = UserConfig.defaultInstance;
                return new MessageInfo(instance, "", fieldInfo);
            }
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return UserConfig.defaultInstance;
            }
        }
    }

    public final StatusMessage getUserSettings() {
        final StatusMessage userSettings = this.userSettings;
        // An unset field reads as StatusMessage's default copy rather than null, so callers need
        // no null check.
        return (userSettings == null) ? StatusMessage.getDefaultInstanceCopy() : userSettings;
    }

    public static void clearFlags(final UserConfig userConfig) {
        // Resets only the flags to zero; the other fields keep their values.
        userConfig.flags = 0;
    }

    public static UserConfig getDefaultInstance() {
        return UserConfig.defaultInstance;
    }

    public static void setDataSource(final UserConfig userConfig, final ByteString dataSource) {
        userConfig.dataSource = dataSource;
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static UserConfig getInstance() {
        return UserConfig.defaultInstance;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString getDataSource() {
        return this.dataSource;
    }


    static {
        // Creates, assigns and registers the default in one step when the class loads, before any
        // static method runs.
        GeneratedMessage.registerDefaultInstance(UserConfig.class, defaultInstance = new UserConfig());
    }

}
