/*
 * Generated-message class holding one signals request; dynamicMethod answers the message runtime's
 * generic queries, and setRequest fills the field.
 */
package ads.core;

import strings.StringDecoder;

/** The part of the ad event log that carries the signals request. */
public final class RequestContainer extends GeneratedMessage<RequestContainer, ContainerBuilder> implements MessageLite {
    private static final RequestContainer DEFAULT_INSTANCE = new RequestContainer();
    private int bitField;
    private SignalsRequest request;

    static {
        // Registering the default instance at class load lets the message runtime find it by
        // class.
        GeneratedMessage.registerDefaultInstance(RequestContainer.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // The argument is shifted by one: 1 returns byte 1, 3 the field layout info, 4 a new
        // message, 5 a new builder, 6 the default instance, and anything else null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new RequestContainer();
            case 4:
                return new ContainerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RequestContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRequest(RequestContainer message, SignalsRequest value) {
        message.request = value;
        // Bit 0 of bitField marks the request field as set.
        message.bitField |= 1;
    }
}
