/*
 * Protobuf-lite style message that holds a repeated list of ConfigMessage12 items. A shared
 * default instance is registered when the class loads, builders are made from that instance, and
 * the generated-message base calls dynamicMethod with a method number to get flags, schema info,
 * new instances, builders or the default.
 */
package ads.core;

import app.strings.Strings;

public final class SignalList extends GeneratedMessage<SignalList, ConfigBuilder> implements MessageLite {
    private static final SignalList DEFAULT_INSTANCE = new SignalList();
    /**
     * Starts as the shared empty list, and addItem replaces it with a growable list before the
     * first add.
     */
    private ProtectedList<ConfigMessage12> items = (ProtectedList<ConfigMessage12>) (ProtectedList) ObjectArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SignalList.class, DEFAULT_INSTANCE);
    }

    public static SignalList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Copy-on-write: when the current list is not mutable, such as the shared empty one, it is
     * first replaced with the list from growList, so the add goes to that list and not to the
     * immutable one.
     */
    public static void addItem(SignalList list, ConfigMessage12 value) {
        ProtectedList<ConfigMessage12> iList = list.items;
        if (!iList.isMutable()) {
            list.items = GeneratedMessage.growList(iList);
        }
        list.items.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts the method number to zero-based. Method 1 returns the byte 1, method 3 returns
        // message info, method 4 a new message, method 5 a new builder and method 6 the default
        // instance, while 2 or any other number returns null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        return new ConfigBuilder(null);
                    }
                } else {
                    return new SignalList();
                }
            } else {
                // Pairs a field-name string with the element class ConfigMessage12 for the
                // message-info table.
                Object[] objects = {Strings.XorCodec.decode("",""), ConfigMessage12.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return Byte.valueOf((byte) 1);
        }
    }
}
