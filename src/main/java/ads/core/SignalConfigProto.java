/*
 * A generated-style message with two int fields. It registers its shared default instance when the
 * class loads, and dynamicMethod returns objects chosen by an integer selector.
 */
package ads.core;

import strings.ECDecoder;

public final class SignalConfigProto extends GeneratedMessage<SignalConfigProto, SignalsAdapter> implements MessageLite {
    /**
     * Must be created before the static block below, since static initializers run in textual
     * order.
     */
    private static final SignalConfigProto DEFAULT_INSTANCE = new SignalConfigProto();

    static {
        GeneratedMessage.registerDefaultInstance(
                SignalConfigProto.class, DEFAULT_INSTANCE);
    }

    private int signalLevel;
    private int signalType;


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            final int methodToInvoke, final Object arg0, final Object arg1) {
        // The selector is shifted down by one: 1 returns byte 1, 3 returns MessageInfo, 4 a new
        // message, 5 a new SignalsAdapter, 6 the default instance; 2 and any other value return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two strings and StateFilter.INSTANCE are passed in this order to MessageInfo
                // along with the info string and the default instance.
                Object[] objects = {
                        ECDecoder.getString("", ""),
                        ECDecoder.getString("", ""),
                        StateFilter.INSTANCE,
                };
                String info =
                        ECDecoder.getString("", "");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SignalConfigProto();
            case 4:
                return new SignalsAdapter();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    /** Returns the default instance. */
    public static SignalConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


}
