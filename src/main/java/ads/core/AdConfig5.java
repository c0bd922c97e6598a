/*
 * Holds one message whose fields are changed through static setters that take the target message.
 * Each setter also records the field's presence as a bit in bitField. Repeated fields start as a
 * shared empty list, and growList swaps in a replacement whenever the current list is not mutable,
 * before anything is added. One default instance is built and registered when the class loads;
 * getDefaultInstance, newBuilder and clearTitle all rely on it. dynamicMethod answers the message
 * runtime's requests for new instances, builders, the default instance, schema data and the stored
 * initialized state.
 */
package ads.core;

import app.strings.Strings;
import java.util.List;
import java.util.Objects;

public final class AdConfig5 extends GeneratedMessage<AdConfig5, ListenerSet> implements MessageLite {
    /**
     * Its title is the value clearTitle restores, and newBuilder creates its builder from it.
     */
    private static final AdConfig5 DEFAULT_INSTANCE;
    /**
     * Presence bits written by the setters: 1 version, 4 requestId, 8 label, 32 targeting, 64
     * title, 128 loadConfig, 8192 extension.
     */
    private int bitField;
    private int version;

    static {
        AdConfig5 instance = new AdConfig5();
        DEFAULT_INSTANCE = instance;
        // Runs once at class load, after the constructor has given the default instance every
        // field default.
        GeneratedMessage.registerDefaultInstance(AdConfig5.class, instance);
    }

    /**
     * Starts at 2. The default branch of dynamicMethod overwrites it with 0 or 1, and methodId 1
     * returns it boxed.
     */
    private byte initialized = 2;
    private String requestId = "";
    private String label = "";
    private String token = "";
    /**
     * Like tags, blockedIds and allowedIds, it starts as the shared ObjectArrayList.EMPTY.
     */
    private ProtectedList<SignalMessage> items;
    private String title;
    private ProtectedList<String> tags;
    private boolean enabled;
    private String source;
    private ByteString visibility;
    private boolean verbose;
    /**
     * targeting, extension and loadConfig have no initializer, so they stay null until their
     * setter runs.
     */
    private StringConfigMessage targeting;
    private boolean active;
    private ProtectedList<String> blockedIds;
    private OverlayConfig extension;
    private ConfigMessage2 loadConfig;
    private ProtectedList<String> allowedIds;
    private int flags;

    public AdConfig5() {
        // The double cast lets one shared empty list fill every repeated field. The add methods
        // check isMutable before writing, so this list is replaced rather than added to when it is
        // not mutable.
        tags = (ProtectedList<String>) (ProtectedList) ObjectArrayList.EMPTY;
        items = (ProtectedList<SignalMessage>) (ProtectedList) ObjectArrayList.EMPTY;
        title = "";
        source = "";
        visibility = ByteString.EMPTY;
        blockedIds = (ProtectedList<String>) (ProtectedList) ObjectArrayList.EMPTY;
        allowedIds = (ProtectedList<String>) (ProtectedList) ObjectArrayList.EMPTY;
    }

    /**
     * A null value throws NullPointerException before anything is stored, so bit 8192 is only set
     * alongside a real value.
     */
    public static void setExtension(AdConfig5 message, OverlayConfig value) {
        Objects.requireNonNull(value);
        message.extension = value;
        message.bitField |= 8192;
    }

    /**
     * The list goes through growList only when it is not mutable. Every element of values is then
     * appended in iteration order.
     */
    public static void addAllAllowedIds(AdConfig5 message, Iterable<String> values) {
        ProtectedList<String> list = message.allowedIds;
        if (!list.isMutable()) {
            message.allowedIds = GeneratedMessage.growList(list);
        }
        GeneratedMessage.addAll(values, message.allowedIds);
    }

    /**
     * Returns the same object on every call, the one registered in the static block.
     */
    public static AdConfig5 getDefaultInstance() {
        return AdConfig5.DEFAULT_INSTANCE;
    }

    /**
     * Null is rejected first, so bit 128 is never set without a stored value.
     */
    public static void setLoadConfig(AdConfig5 message, ConfigMessage2 value) {
        Objects.requireNonNull(value);
        message.loadConfig = value;
        message.bitField |= 128;
    }

    /**
     * -65 has every bit set except 64, so only the title bit is cleared. For example, a bitField
     * of 68 (64 + 4) becomes 4, and requestId stays marked. The title then returns to the default
     * instance's title, which the constructor set to "".
     */
    public static void clearTitle(AdConfig5 message) {
        int bits = message.bitField;
        message.bitField = (bits & -65);
        message.title = AdConfig5.DEFAULT_INSTANCE.title;
    }

    public static void addAllBlockedIds(AdConfig5 message, Iterable<String> values) {
        ProtectedList<String> list = message.blockedIds;
        if (!list.isMutable()) {
            message.blockedIds = GeneratedMessage.growList(list);
        }
        GeneratedMessage.addAll(values, message.blockedIds);
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Operation codes start at 1, so subtracting 1 maps them onto cases 0 to 5. Code 2 (case
        // 1) and any unknown code fall to the default branch.
        int newInstance = 1;
        switch(methodId - newInstance) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 3: {
                return new AdConfig5();
            }
            case 4: {
                return new ListenerSet(null);
            }
            case 5: {
                return AdConfig5.DEFAULT_INSTANCE;
            }
            case 2: {
                // Schema objects handed to MessageInfo together with the default instance and a
                // decoded string. Besides strings, the array holds SignalMessage.class and two
                // DefaultValueVerifier.INSTANCE entries.
                Object[] fields = new Object[]{Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""), SignalMessage.class,
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        DefaultValueVerifier.INSTANCE,
                        Strings.XorCodec.decode("", ""), DefaultValueVerifier.INSTANCE,
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", "")};
                AdConfig5 msg = AdConfig5.DEFAULT_INSTANCE;
                String coded2 = Strings.XorCodec.decode("", "");
                return new MessageInfo(msg, coded2, fields);
            }
            default: {
                // A non-null arg1 stores 1 and a null arg1 stores 0; for example, methodId 2 with
                // arg1 null leaves initialized at 0. The method then returns null.
                int value = arg1 == null ? 0 : newInstance;
                this.initialized = (byte)value;
                return null;
            }
        }
    }

    /**
     * Null items are rejected before the list is touched. A list that is not mutable is passed
     * through growList first, and then the item is appended.
     */
    public static void addItem(AdConfig5 message, SignalMessage value) {
        Objects.requireNonNull(value);
        ProtectedList<SignalMessage> list = message.items;
        if (!list.isMutable()) {
            message.items = GeneratedMessage.growList(list);
        }
        message.items.add(value);
    }

    /**
     * The builder comes from the default instance and is cast to ListenerSet.
     */
    public static ListenerSet newBuilder() {
        return (ListenerSet) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets bit 64 and stores the value; clearTitle undoes both.
     */
    public static void setTitle(AdConfig5 message, String value) {
        int flags = message.bitField;
        flags |= 64;
        message.bitField = flags;
        message.title = value;
    }

    public static void setVersion(AdConfig5 message, int value) {
        // Stores one less than the given value and sets bit 1; setVersion(m, 3) leaves version 2.
        message.version = value + -1;
        message.bitField = (message.bitField | 1);
    }

    /**
     * Null is rejected before bit 32 and the value are written.
     */
    public static void setTargeting(AdConfig5 message, StringConfigMessage value) {
        Objects.requireNonNull(value);
        message.targeting = value;
        message.bitField |= 32;
    }

    /**
     * Null is rejected before bit 8 or the value changes, so a failed call leaves the message as
     * it was.
     */
    public static void setLabel(AdConfig5 message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 8;
        message.label = value;
    }

    /**
     * Null is rejected before bit 4 or the value changes, so a failed call leaves the message as
     * it was.
     */
    public static void setRequestId(AdConfig5 message, String value) {
        Objects.requireNonNull(value);
        message.bitField |= 4;
        message.requestId = value;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, which is the shared empty list until addItem first runs.
     */
    public final List<SignalMessage> getItemsList() {
        return this.items;
    }
}
