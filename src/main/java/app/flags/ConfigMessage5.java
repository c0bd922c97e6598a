/*
 * A protobuf-lite message that holds a ratio, an enabled flag, a kind code, a list of ids, a label
 * and a summary, and exposes them through ConfigProvider getters. The runtime drives it through
 * dynamicMethod, which returns the layout info, fresh instances, a builder or the shared default
 * instance registered in the static block.
 */
package app.flags;

import java.util.List;

public final class ConfigMessage5 extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    /**
     * Bit mask of optional fields that were set; hasField4, hasField8 and hasField16 test bits
     * 0x4, 0x8 and 0x10.
     */
    private int presenceBits;
    private double ratio_;
    private boolean enabled_;
    private int kind_;
    private ProtoList ids_ =
            ObjectArrayList.EMPTY;
    private String label_ = "";
    private String summary_ = "";

    @Override
    public Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Shifts the 1-based method code to a 0-based case. Code 1 reports initialized as byte 1,
        // code 3 builds the layout info, code 4 a new message, code 5 a builder and code 6 the
        // default instance. Unlisted codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] { Messages.Lookup.get("", ""), Messages.Lookup.get("", ""), ValidityChecker.INSTANCE, Messages.Lookup.get("", ""), ConfigMessage5.class, Messages.Lookup.get("", ""),

                        Messages.Lookup.get("", ""), Messages.Lookup.get("", ""), Messages.Lookup.get("", "") };
                String info = Messages.Lookup.get("", "");
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultSettings2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }
        return null;
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public double getRatio() {
        return ratio_;
    }

    public int getKind() {
        // If Modifiers.forNumber maps kind_ to 0, the getter reports 1 instead, so callers never
        // see 0; any other result passes through unchanged.
        int result = Modifiers.forNumber(kind_);
        return result == 0 ? 1 : result;
    }

    public String getLabel() {
        return label_;
    }

    public String getSummary() {
        return summary_;
    }
    public boolean hasField16 () {
        return ((presenceBits & 16) != 0);
    }
    public boolean hasField4() {
        return ((presenceBits & 0x00000004) != 0);
    }
    public List getItems() {
        return ids_;
    }
    public boolean isEnabled() {
        return enabled_;
    }
    public boolean hasField8() {
        return ((presenceBits & 0x00000008) != 0);
    }
    static {
        // Built eagerly and registered by class; getDefaultInstance and dynamicMethod code 6 both
        // return this same object.
        DEFAULT_INSTANCE = new ConfigMessage5();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }
}
