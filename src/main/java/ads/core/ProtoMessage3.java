/*
 * A message with a bit field and its own ByteString of unknown fields, built on GeneratedMessage.
 * The static block registers the shared default instance so getDefaultInstance can find it.
 * parseFrom2 parses with parsePartialFrom, starting from that default. Static helpers let other
 * code replace the unknown-field bytes or zero the bit field on a given message.
 */
package ads.core;

import strings.StringDecoder;

public final class ProtoMessage3 extends GeneratedMessage<ProtoMessage3, AdsConfigBuilder> implements MessageLite {
    private int bitField;
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private ByteString unknownFields5 = ByteString.EMPTY;

    public static AdsConfigBuilder newBuilder8() {
        return (AdsConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // Selectors are shifted down by one. Selector 1 lands on case 0 and always reports
        // initialized, and 3 returns the schema description. 4 gives a new empty message, 5 a
        // builder and 6 the default. Selector 2 falls through to null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new AdsConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage3 getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage3 parseFrom2(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields5;
    }

    public static void setUnknownFields(ProtoMessage3 message, ByteString byteString) {
        message.unknownFields5 = byteString;
    }

    public static void clearBitField(ProtoMessage3 message) {
        message.bitField = 0;
    }
}
