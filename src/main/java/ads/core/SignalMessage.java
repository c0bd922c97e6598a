/*
 * A protobuf-lite style message for one collected signal. Each static setter writes one field and
 * sets that field's presence bit in bitField. dynamicMethod gives the message runtime the default
 * instance, new messages, builders and a schema object. The static block registers the default
 * instance when the class loads.
 */
package ads.core;

import strings.StringDecoder;

/** One collected signal: its name and value, or the app signature details with their time. */
public final class SignalMessage extends GeneratedMessage<SignalMessage, SignalMessageBuilder> implements MessageLite {
    /**
     * This is the shared default returned by getDefaultInstance and dynamicMethod. Static
     * initializers run in textual order, so it is already built when the static block below
     * registers it.
     */
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    /**
     * The presence bits are 2 for value, 4 for signature, 8 for timestamp, 16 for checksum, 32 for
     * certificate and 64 for token. The strings list carries no bit.
     */
    private int bitField;
    private String name = "";
    private String value = "";
    /**
     * The list starts as the shared empty list; addString swaps in a growable list before adding,
     * so the shared empty instance is not written to here.
     */
    private ProtectedList<String> strings = (ProtectedList<String>) (ProtectedList) ObjectArrayList.EMPTY;
    private String signature = "";
    private long timestamp;
    private String checksum = "";
    private String certificate = "";
    private String token = "";

    static {
        GeneratedMessage.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // The opcode is shifted down by one. Opcode 1 answers 1, 3 returns the schema, 4 a new
        // message, 5 a builder and 6 the default instance. Opcode 2 and any other value return
        // null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new SignalMessage();
            case 4:
                return new SignalMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(SignalMessage message, String value) {
        message.bitField |= 2;
        message.value = value;
    }

    public static void addString(SignalMessage message, String value) {
        // For example, the first addString on a new message finds the immutable empty list, grows
        // it and then adds. Later calls find a mutable list and skip the grow step.
        if (!message.strings.isMutable()) {
            message.strings = GeneratedMessage.growList(message.strings);
        }
        message.strings.add(value);
    }

    public static void setSignature(SignalMessage message, String signature) {
        message.bitField |= 4;
        message.signature = signature;
    }

    public static void setTimestamp(SignalMessage message, long timestamp) {
        message.bitField |= 8;
        message.timestamp = timestamp;
    }

    public static void setChecksum(SignalMessage message, String checksum) {
        message.bitField |= 16;
        message.checksum = checksum;
    }

    public static void setCertificate(SignalMessage message, String certificate) {
        message.bitField |= 32;
        message.certificate = certificate;
    }

    public static void setToken(SignalMessage message, String token) {
        message.bitField |= 64;
        message.token = token;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
