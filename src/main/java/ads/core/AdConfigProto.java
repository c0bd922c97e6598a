/*
 * Generated-style message holding an int, a string, a list of ProtoConfigMessage entries and a
 * second int. One shared default is registered with GeneratedMessage when the class loads. Schema
 * data, new instances, a ConfigSelector builder and that default are all reached through the mode
 * switch in dynamicMethod.
 */
package ads.core;

public final class AdConfigProto extends GeneratedMessage<AdConfigProto, ConfigSelector> implements ConfigProvider2 {
    private static final AdConfigProto DEFAULT_INSTANCE = new AdConfigProto();
    private int zze;
    private String zzf = "";
    private ProtectedList<ProtoConfigMessage> zzg = (ProtectedList<ProtoConfigMessage>) (ProtectedList) ProtoArrayList.EMPTY;
    private int zzh;

    static {
        GeneratedMessage.registerDefaultInstance(AdConfigProto.class, DEFAULT_INSTANCE);
    }

    public static AdConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int mode, Object arg1, Object arg2) {
        // The mode is shifted down by one. So mode 1 yields the byte 1, mode 3 the schema info,
        // mode 4 a fresh empty message, mode 5 a builder and mode 6 the shared default. Mode 2 and
        // anything outside 1 to 6 return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object objArr[] = new Object[6];
                objArr[0] = StringTable.StringDecoder.decode("", "");
                objArr[1] = StringTable.StringDecoder.decode("", "");
                objArr[2] = StringTable.StringDecoder.decode("", "");
                objArr[3] = ProtoConfigMessage.class;
                objArr[4] = StringTable.StringDecoder.decode("", "");
                objArr[5] = NonZeroIntPredicate.INSTANCE;
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), objArr);
            case 3:
                return new AdConfigProto();
            case 4:
                return new ConfigSelector(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
