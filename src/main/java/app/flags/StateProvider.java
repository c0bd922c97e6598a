/*
 * A message with an int key and a long value, each tracked by a presence bit in bitField: 1 for
 * key, 2 for value. The static setters set the bit along with the field, and hasKey or hasValue
 * read it back, so a getter's 0 can be told apart from an unset field. newBuilder casts its
 * builder to StateHolderImpl, the builder type that dynamicMethod returns for code 5.
 */
package app.flags;

import app.strings.XorCodec;

/** A keyed timestamp of an audience filter's results. */
public final class StateProvider extends GeneratedMessageLite implements ConfigProvider {
    private static final StateProvider DEFAULT_INSTANCE;
    private int bitField;
    private int key;
    private long value;

    static {
        GeneratedMessageLite.registerDefaultInstance(StateProvider.class, DEFAULT_INSTANCE = new StateProvider());
    }

    public static StateProvider getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StateHolderImpl newBuilder() {
        return (StateHolderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKey(StateProvider provider, int key) {
        // In this class bits are only ever set, never cleared, so hasKey stays true once a key has
        // been set.
        provider.bitField |= 1;
        provider.key = key;
    }

    public static void setValue(StateProvider provider, long value) {
        provider.bitField |= 2;
        provider.value = value;
    }

    public final boolean hasKey() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    public final int getKey() {
        return this.key;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new StateProvider();
            case 4:
                return new StateHolderImpl(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
