/*
 * A protobuf-lite style message that holds one ad load's signals in fourteen scalar fields. Each
 * static setter writes one field and sets its own bit in bitField, so set fields can be told apart
 * from defaults. The three clear methods reset both the bit and the value. String setters reject
 * null through requireNonNull, while numeric and boolean setters accept any value. New messages
 * start from newBuilder, which asks the registered default instance for a builder.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

/** The signals of one ad load as sent to the sampling endpoint: the load's state and timing, the SDK and OS versions and the session's ids. */
public final class SignalsMessage extends GeneratedMessage<SignalsMessage, SignalsMessageBuilder> implements MessageLite {
    /**
     * It is initialized above the static block, and static initializers run in textual order, so
     * registration sees an instance that is already built.
     */
    private static final SignalsMessage DEFAULT_INSTANCE = new SignalsMessage();
    /**
     * The bit map is 1 flagA, 2 ageMillis, 4 description, 8 appId, 16 osVersion, 32 sdkVersion, 64
     * height, 128 depth, 256 lastRunTime, 512 width, 1024 name, 2048 path, 4096 url and 8192
     * label.
     */
    private int bitField;
    private boolean flagA;
    private long ageMillis;
    private String description = "";
    private String appId = "";
    private String osVersion = "";
    private int sdkVersion;
    private int height;
    private int depth;
    private long lastRunTime;
    private int width;
    private String name = "";
    private String path = "";
    private String url = "";
    private String label = "";

    static {
        GeneratedMessage.registerDefaultInstance(SignalsMessage.class, DEFAULT_INSTANCE);
    }

    public static SignalsMessageBuilder newBuilder() {
        return (SignalsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlagA(SignalsMessage message, boolean value) {
        message.bitField |= 1;
        message.flagA = value;
    }

    /**
     * The long fields ageMillis and lastRunTime have no range check, so negative values are stored
     * as given.
     */
    public static void setAgeMillis(SignalsMessage message, long value) {
        message.bitField |= 2;
        message.ageMillis = value;
    }

    public static void setDescription(SignalsMessage message, String value) {
        // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
        Objects.requireNonNull(value);
        message.bitField |= 4;
        message.description = value;
    }

    public static void setAppId(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 8;
        message.appId = value;
    }

    public static void setOsVersion(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 16;
        message.osVersion = value;
    }

    /**
     * Any int is accepted here; sdkVersion, height, depth and width get no range check.
     */
    public static void setSdkVersion(SignalsMessage message, int value) {
        message.bitField |= 32;
        message.sdkVersion = value;
    }

    public static void setHeight(SignalsMessage message, int value) {
        message.bitField |= 64;
        message.height = value;
    }

    public static void setDepth(SignalsMessage message, int value) {
        message.bitField |= 128;
        message.depth = value;
    }

    public static void setLastRunTime(SignalsMessage message, long value) {
        message.bitField |= 256;
        message.lastRunTime = value;
    }

    public static void setWidth(SignalsMessage message, int value) {
        message.bitField |= 512;
        message.width = value;
    }

    public static void setName(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 1024;
        message.name = value;
    }

    public static void setPath(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 2048;
        message.path = value;
    }

    public static void setUrl(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 4096;
        message.url = value;
    }

    public static void setLabel(SignalsMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 8192;
        message.label = value;
    }

    /** Resets the load state flag to its default. */
    public static void clearFlagA(SignalsMessage message) {
        // For example, with bitField 5 (flagA and description set), clearing flagA leaves 4, so
        // only description still counts as present.
        message.bitField &= ~1;
        message.flagA = false;
    }

    /** Resets the app's description to its default. */
    public static void clearDescriptors(SignalsMessage message) {
        // This clears bit 4 and restores the empty default, undoing setDescription.
        message.bitField &= ~4;
        message.description = "";
    }

    /** Resets the label to its default. */
    public static void clearLabels(SignalsMessage message) {
        // This clears bit 8192 and restores the empty label; the other bits stay as they were.
        message.bitField &= ~8192;
        message.label = "";
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The opcode is shifted down by one. Opcode 1 answers 1, 3 returns the schema, 4 a new
        // message, 5 a builder and 6 the default instance. Opcode 2 and anything else return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array has fifteen entries, one more than the fourteen fields, so the
                // count covers bitField too. Adding a field means keeping these entries in step.
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new SignalsMessage();
            case 4:
                return new SignalsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * This always returns the same shared instance, which must not be changed through the static
     * setters.
     */
    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
