/*
 * A protobuf-lite message holding a string value, an AppSettings metadata field, three booleans
 * and a revision number, with presence bits for its optional fields. The static initializer
 * creates and registers the shared default instance, which dynamicMethod and newBuilder both read.
 */
package app.flags;

import app.flags.Lookup;

public final class ProtoConfig extends GeneratedMessageLite implements ConfigProvider {

    private static final ProtoConfig DEFAULT_INSTANCE;

    private int presenceBits;

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        int caseIndex = methodId - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultSettings(null);
                }
                return new ProtoConfig();
            }
            Object[] objects = new Object[7];
            objects[0] = Lookup.decode("", "");
            objects[1] = Lookup.decode("", "");
            objects[2] = Lookup.decode("", "");
            objects[3] = Lookup.decode("", "");
            objects[4] = Lookup.decode("", "");
            objects[5] = Lookup.decode("", "");
            objects[6] = Lookup.decode("", "");
            ProtoConfig instance = DEFAULT_INSTANCE;
            String info = Lookup.decode("", "");
            return new RawMessageInfo(instance, info, objects);
        }
        return (byte) 1;
    }

    public final AppSettings getMetadataOrDefault() {
        // An unset metadata field is reported as AppSettings.defaultInstance() rather than null,
        // and the field itself stays null.
        AppSettings metadata = this.metadata;
        if (metadata == null) {
            AppSettings appSettings = AppSettings.defaultInstance();
            metadata = appSettings;
        }
        return metadata;
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ProtoConfig config, String value) {
        // Marks bit 0x2 as present along with storing the value. For example, presenceBits 0x1
        // becomes 0x3.
        config.presenceBits |= 2;
        config.value = value;
    }

    private AppSettings metadata;

    private String value = "";

    private boolean forced;

    private boolean debugOnly;

    private boolean enabled;

    private int revision;

    public final int getRevision() {
        return revision;
    }

    public final boolean hasFlags() {
        // Tests bit 0x1 of presenceBits. setValue sets 0x2, and hasDebugFlag reads 0x20.
        return (presenceBits & 0x1) != 0;
    }

    public final boolean hasDebugFlag() {
        return (presenceBits & 0x20) != 0;
    }

    public final boolean isDebugOnly() {
        return debugOnly;
    }

    public final boolean isForced() {
        return forced;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    static {
        ProtoConfig instance = new ProtoConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, instance);
    }

    public static DefaultSettings newBuilder() {
        ProtoConfig instance = DEFAULT_INSTANCE;
        Object builder = instance.createBuilder();
        return (DefaultSettings) builder;
    }
}
