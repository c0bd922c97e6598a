/*
 * Generated-message-style class with three int fields and one shared default instance.
 * dynamicMethod dispatches on a numeric code to return an initialized marker, the message schema
 * info, a new instance, a builder or the default instance.
 */
package ads.core;

import stringtable.StringDecoder;

public final class ConfigMessage15 extends GeneratedMessage<ConfigMessage15, ConfigMessage15Builder> implements MessageLite {
    /**
     * Created and registered once in the static block; returned by getDefaultInstance and by code
     * 6.
     */
    private static final ConfigMessage15 zzb;
    private int zze;
    private int zzf;
    private int zzg;

    public static ConfigMessage15 getDefaultInstance() {
        return zzb;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        Object result;
        // Codes are shifted down by one, so code 1 maps to case 0 and code 6 to case 5; code 2 and
        // anything outside 1 to 6 fall to default and return null.
        switch (methodToInvoke - 1) {
            case 0: {
                // Byte 1 reports the message as initialized.
                byte initialized = (byte) 1;
                result = initialized;
                break;
            }
            case 2: {
                Object[] fieldNames = new Object[]{StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")};
                ConfigMessage15 defaultInstance = zzb;
                String messageInfo = StringDecoder.decode("", "");
                result = new MessageInfo(defaultInstance, messageInfo, fieldNames);
                break;
            }
            case 3: {
                result = new ConfigMessage15();
                break;
            }
            case 4: {
                ConfigMessage15Builder builder = new ConfigMessage15Builder(1);
                result = builder;
                break;
            }
            case 5: {
                result = zzb;
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        ConfigMessage15 defaultInstance = new ConfigMessage15();
        zzb = defaultInstance;
        // Registration with the base class happens once, when the class is loaded.
        registerDefaultInstance(ConfigMessage15.class, defaultInstance);
    }
}
