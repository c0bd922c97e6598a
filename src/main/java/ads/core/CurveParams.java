/*
 * A message with three fields: an int value type, an int source type and a byte payload. The
 * static setters fill the fields, and the getters map the stored codes to the numbers they return.
 * dynamicMethod answers the base class's numbered requests. Through it the base class gets the
 * field metadata, new instances, builders and the default instance, and newBuilder uses it to
 * start from the shared default.
 */
package ads.core;

import app.strings.XorCodec;

public final class CurveParams
        extends GeneratedMessage<CurveParams, ViewBuilder>
        implements MessageLite {
    private static final CurveParams DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info.
    private int zze;
    private int zzf;
    private ByteString zzg;

    public static ViewBuilder newBuilder() {
        return (ViewBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CurveParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one makes request 1 land on case 0. Request 2 falls to default and returns
        // null, as does any number above 6.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", "")
                };
                // The array holds one decoded entry for each of the three fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CurveParams();
            case 4:
                return new ViewBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default is built and registered at class load, so getDefaultInstance,
        // defaultInstance and newBuilder work before any other instance exists.
        DEFAULT_INSTANCE = new CurveParams();
        GeneratedMessage.registerDefaultInstance(CurveParams.class, DEFAULT_INSTANCE);
    }

    public CurveParams() {
        // A fresh message returns ByteString.EMPTY from getPayload rather than null, until
        // setPayload replaces it.
        zzg = ByteString.EMPTY;
    }

    public static void setValueType(CurveParams message) {
        message.zze = Offsets.checkedOffset(4);
    }

    public static void setSourceType(CurveParams message) {
        message.zzf = AlgorithmCodec.forNumber(5);
    }

    public static void setPayload(CurveParams message, ByteString payload) {
        message.zzg = payload;
    }

    public static CurveParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSourceType() {
        int sourceType = AlgorithmCodec.decode(zzf);
        // A decoded 0 is reported as 1, so an unset source type reads as 1.
        return sourceType == 0 ? 1 : sourceType;
    }

    public final ByteString getPayload() {
        return zzg;
    }

    public final int getValueType() {
        // Stored code 1, negatives and anything above 5 fall to the default 1. For example, zze =
        // 3 returns 5 and zze = 0 returns 2.
        switch (zze) {
            case 0:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                return 1;
        }
    }
}
