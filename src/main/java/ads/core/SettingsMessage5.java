/*
 * Generated message class with an int flags field and an AesCmacKeyFormat field. A single default
 * instance, registered at class load, backs newBuilder, parseFrom and getDefaultInstance, and
 * dynamicMethod answers the base class's numbered requests.
 */
package ads.core;

import strings.StringDecoder;

import java.util.Objects;

public final class SettingsMessage5 extends GeneratedMessage<SettingsMessage5, SettingsBuilder> implements ConfigProvider2 {
    private static final SettingsMessage5 defaultInstance;
    private int flags;
    private AesCmacKeyFormat info;

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) SettingsMessage5.defaultInstance.createBuilder();
    }

    /**
     * Rejects a null info with NullPointerException before assigning it.
     */
    public static void setInfo(final SettingsMessage5 settingsMessage5, final AesCmacKeyFormat info) {
        Objects.requireNonNull(info);
        settingsMessage5.info = info;
    }

    public static SettingsMessage5 parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) {
        // Parsing uses the default instance as the prototype for the new message.
        return GeneratedMessage.parsePartialFrom(SettingsMessage5.defaultInstance, byteString, extensionRegistry);
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage5.class, defaultInstance = new SettingsMessage5());
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatch is on n - 1: n = 1 gives byte 1, n = 3 the MessageInfo schema, n = 4 a new
        // message, n = 5 a builder and n = 6 the default instance; n = 2 and any other value
        // return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return SettingsMessage5.defaultInstance;
            }
            case 4: {
                return new SettingsBuilder(null);
            }
            case 3: {
                return new SettingsMessage5();
            }
            case 2: {
                return new MessageInfo(SettingsMessage5.defaultInstance, "", new Object[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final AesCmacKeyFormat getInfo() {
        // Never returns null: an unset info yields AesCmacKeyFormat's default instance.
        return (this.info == null) ? AesCmacKeyFormat.getDefaultInstance() : this.info;
    }

    public static SettingsMessage5 getDefaultInstance() {
        return SettingsMessage5.defaultInstance;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static void markLegacy(final SettingsMessage5 settingsMessage5) {
        // Replaces the whole flags value with 32 instead of OR-ing in that bit, so any other flag
        // bits are lost.
        settingsMessage5.flags = 32;
    }
}
