/*
 * Generated message with a shared default instance registered at class load; dynamicMethod answers
 * numbered requests such as creating instances, builders or schema info.
 */
package ads.core;

import app.strings.Strings;

public final class RequestProto extends GeneratedMessage<RequestProto, RequestProtoBuilder> implements MessageLite {
    private static final RequestProto DEFAULT_INSTANCE;
    private int bitField;
    private SignalConfigProto timing;
    private ConfigMessage5 deviceInfo;
    /**
     * Defaults to 1000 for every new instance, including DEFAULT_INSTANCE.
     */
    private int timeoutMillis = 1000;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts the request number down by one: 1 returns byte 1, 3 the MessageInfo, 4 a new
        // message, 5 a new builder, 6 the default instance, and 2 or any other number null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), NonZeroIntPredicate.INSTANCE, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};
                return new MessageInfo(DEFAULT_INSTANCE, Strings.XorCodec.decode("", ""), objArr);
            case 3:
                return new RequestProto();
            case 4:
                return new RequestProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static RequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so getDefaultInstance returns this object and the class is
        // registered with GeneratedMessage.
        RequestProto requestProto = new RequestProto();
        DEFAULT_INSTANCE = requestProto;
        GeneratedMessage.registerDefaultInstance(RequestProto.class, requestProto);
    }
}
