/*
 * Defines a protobuf-style message with mode, name, label and config fields, and registers one
 * shared default instance when the class loads. The static setters write fields directly and mark
 * presence in bitField: bit 1 for mode, 2 for name and 8 for config. dynamicMethod answers the
 * runtime's requests for schema info, new instances, builders and the default instance.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

public final class ProfileMessage extends GeneratedMessage<ProfileMessage, SettingsBuilder4> implements MessageLite {
    private int bitField;
    private ConfigMessage13 config;
    private int mode;
    private static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    private String name = "";
    private String label = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsBuilder4 newBuilder() {
        return (SettingsBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Always stores mode 1; no other mode value can be set through this class.
     */
    public static void setDefaultMode(ProfileMessage profileMessage) {
        profileMessage.mode = 1;
        profileMessage.bitField |= 1;
    }

    public static void setName(ProfileMessage profileMessage, String str) {
        // A null name throws before bitField or name change, so a failed call leaves the message
        // untouched.
        Objects.requireNonNull(str);
        profileMessage.bitField |= 2;
        profileMessage.name = str;
    }

    public static void setConfig(ProfileMessage profileMessage, ConfigMessage13 configMessage13) {
        profileMessage.config = configMessage13;
        profileMessage.bitField |= 8;
    }

    @Override // ads.core.ProtoMessageBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so subtracting 1 maps them to cases 0 through 5. For
        // example, 4 becomes case 3 and returns a fresh message. Case 1 and any unknown number
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {XorCodec.decode("", ""), XorCodec.decode("", ""), ValidityChecker.VALIDATOR, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
                ProfileMessage profileMessage = DEFAULT_INSTANCE;
                String info = XorCodec.decode("", "");
                return new MessageInfo(profileMessage, info, objArr);
            case 3:
                return new ProfileMessage();
            case 4:
                return new SettingsBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
