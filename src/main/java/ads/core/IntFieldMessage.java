/*
 * Message type with an int count and a SettingsMessage6 config. It follows the same pattern as the
 * other GeneratedMessage types here: static setters write into an instance, dynamicMethod answers
 * numbered requests, and a default instance is built and registered in the static initializer.
 * getConfig6 hides an unset config behind the shared SettingsMessage6 default. parseFrom reads a
 * ByteString through GeneratedMessage.parsePartialFrom, with the default instance as the template.
 */
package ads.core;

import java.util.Objects;

import app.strings.StringDecoder;

public final class IntFieldMessage extends GeneratedMessage<IntFieldMessage, IntFieldMessageBuilder> implements MessageLite {
    private static final IntFieldMessage DEFAULT_INSTANCE;
    private int count_;
    private SettingsMessage6 config_;

    public static void setCount(IntFieldMessage intFieldMessage, int i) {
        intFieldMessage.count_ = i;
    }

    public static void setConfig(IntFieldMessage intFieldMessage, SettingsMessage6 settingsMessage6) {
        // Rejects null with NullPointerException, so config_ is null only while it has never been
        // set.
        Objects.requireNonNull(settingsMessage6);
        intFieldMessage.config_ = settingsMessage6;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Same mapping as in the other messages: request n goes to case n - 1, and request 2 or an
        // unknown number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                IntFieldMessage intFieldMessage = DEFAULT_INSTANCE;
                return new MessageInfo(intFieldMessage, "", objArr);
            case 3:
                return new IntFieldMessage();
            case 4:
                return new IntFieldMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static IntFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance must be registered before parseFrom or newBuilder use
        // DEFAULT_INSTANCE.
        IntFieldMessage intFieldMessage = new IntFieldMessage();
        DEFAULT_INSTANCE = intFieldMessage;
        GeneratedMessage.registerDefaultInstance(IntFieldMessage.class, intFieldMessage);
    }

    public final int getCount() {
        return this.count_;
    }

    public final SettingsMessage6 getConfig6() {
        SettingsMessage6 settingsMessage6 = this.config_;
        // An unset config yields the shared default message rather than null, so callers can read
        // it without a null check.
        return settingsMessage6 == null ? SettingsMessage6.getDefaultInstanceShared() : settingsMessage6;
    }

    public static IntFieldMessageBuilder newBuilder() {
        return (IntFieldMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntFieldMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        // The extension registry is passed on unchanged, and the result is cast back to this type.
        return (IntFieldMessage) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
}
