/*
 * A protobuf-lite style message with a registered default instance. dynamicMethod answers the
 * runtime's requests for message info, new instances, builders and the default instance. The
 * presence of optional fields is read from bits in bitField.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.Objects;

public final class SettingsMessage extends GeneratedMessageLite implements ConfigProvider {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private boolean active;
    private int bitField;
    private int revision;
    private boolean verified;
    private String name = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    /**
     * Rejects null before setting bit 1, so a set name always has its presence bit recorded.
     */
    public static void setName(SettingsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 1;
        message.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object firstArgument, Object secondArgument) {
        // Traced: method 1 gives byte 1, 3 the message info, 4 a new message, 5 a builder and 6
        // the default instance; 2 or any other value gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new SettingsMessage();
                }
                if (index == 4) {
                    return new PackageInfoBuilder(null);
                }
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objects = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
            return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), objects);
        }
        return (byte) 1;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Tests bit 4; bit 1 is set by setName, bit 2 is read by hasExtra and bit 8 by hasStartTime.
     */
    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean hasExtra() {
        return (this.bitField & 2) != 0;
    }
}
