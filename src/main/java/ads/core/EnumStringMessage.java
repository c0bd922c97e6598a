/*
 * Message type with three fields: an int kind, a name string and a ByteString payload. The kind is
 * stored in the form returned by AlgorithmCodec.forNumber and is turned back into a number by
 * getKindNumber. The static setters write straight into a given instance. dynamicMethod answers
 * numbered requests from the GeneratedMessage base with a flag, message info, a new instance, a
 * builder or the shared default instance. That default is built once in the static initializer and
 * registered with GeneratedMessage, so it exists before any caller reaches newBuilder or
 * getDefaultInstance.
 */
package ads.core;

import java.util.Objects;

import app.strings.StringDecoder;

public final class EnumStringMessage extends GeneratedMessage<EnumStringMessage, RequestBuilder> implements MessageLite {
    private static final EnumStringMessage DEFAULT_INSTANCE;
    private int kind_;
    private String name_ = "";
    private ByteString payloadBytes_ = ByteString.EMPTY;

    /**
     * Stores the given ByteString reference as the payload; getPayload returns this same
     * reference.
     */
    public static void setPayload(EnumStringMessage enumStringMessage, ByteString byteString) {
        enumStringMessage.payloadBytes_ = byteString;
    }

    public static void setName(EnumStringMessage enumStringMessage, String str) {
        // Throws NullPointerException before the assignment, so this setter never leaves name_
        // null.
        Objects.requireNonNull(str);
        enumStringMessage.name_ = str;
    }

    public static void setKind(EnumStringMessage enumStringMessage, int i) {
        // Keeps the value from AlgorithmCodec.forNumber, not i itself; getKindNumber reverses it
        // through AlgorithmCodec.decode.
        enumStringMessage.kind_ = AlgorithmCodec.forNumber(i);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Requests are shifted down by one, so request 1 hits case 0 and requests 3 to 6 hit cases
        // 2 to 5; request 2 and any other number fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                EnumStringMessage enumStringMessage = DEFAULT_INSTANCE;
                return new MessageInfo(enumStringMessage, StringDecoder.decode("", ""), objArr);
            case 3:
                return new EnumStringMessage();
            case 4:
                // The builder is made with a null argument; newBuilder gets its builder through
                // createBuilder instead.
                return new RequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EnumStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before any static
        // method can return it.
        EnumStringMessage enumStringMessage = new EnumStringMessage();
        DEFAULT_INSTANCE = enumStringMessage;
        GeneratedMessage.registerDefaultInstance(EnumStringMessage.class, enumStringMessage);
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteString getPayload() {
        return this.payloadBytes_;
    }

    public final int getKindNumber() {
        // A decoded value of 0 is reported as 1, so this never returns 0: a decoded 0 gives 1, a
        // decoded 3 gives 3.
        int decodeKind = AlgorithmCodec.decode(this.kind_);
        if (decodeKind == 0) {
            return 1;
        }
        return decodeKind;
    }

    public static EnumStringMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
