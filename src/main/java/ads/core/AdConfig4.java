/*
 * Message class with one shared default instance, which is built and registered with
 * GeneratedMessage when the class loads. All behaviour goes through dynamicMethod. It subtracts
 * one from methodToInvoke and picks a case: a fixed byte, a MessageInfo built from the default
 * instance, a template and an argument array, a fresh instance, a new VariantHolder(1), or the
 * default instance. Any other number gives null.
 */
package ads.core;

import app.strings.XorCodec;

public final class AdConfig4 extends GeneratedMessage<AdConfig4, VariantHolder> implements MessageLite {
    // Static singleton
    private static final AdConfig4 DEFAULT_INSTANCE;

    // Field names are resolved reflectively from the message info and must not change.
    private int zze;
    private SignalConfigProto zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    /**
     * Every new instance starts with 1000 here, the registered default instance included, so
     * reading zzf from an untouched message gives 1000, not 0.
     */
    private int zzf = 1000;

    static {
        AdConfig4 instance = new AdConfig4();
        DEFAULT_INSTANCE = instance;

        // Registration happens after DEFAULT_INSTANCE is assigned, so the registered object and
        // the one getDefaultInstance returns are the same.
        GeneratedMessage.registerDefaultInstance(
            AdConfig4.class,
            instance
        );
    }

    public AdConfig4() {
    }

    public static AdConfig4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The shift makes methodToInvoke 1 select case 0, so methodToInvoke 5 gives case 4 and
        // returns new VariantHolder(1); methodToInvoke 2 falls into case 1 and returns null.
        int methodId = methodToInvoke - 1;

        switch (methodId) {
            case 0:
                return (byte) 1;

            case 1:
                break;

            case 2: {
                Object[] args = new Object[] {
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),

                    NonZeroIntPredicate.INSTANCE,

                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", "")
                };

                AdConfig4 defaultInstance = DEFAULT_INSTANCE;

                String template = XorCodec.decode("", "");

                return new MessageInfo(
                    defaultInstance,
                    template,
                    args
                );
            }

            case 3: {
                return new AdConfig4();
            }

            case 4:
                return new VariantHolder(1);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                break;
        }

        return null;
    }
}
