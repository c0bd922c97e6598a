/*
 * Creates every flag once, in the static block, from one FlagBuilder over one parsed Uri. Long and
 * boolean flags come from longFlag and booleanFlag with their defaults. The three string flags are
 * IdentityMapper entries built on the same builder. The fields are static, so all instances share
 * them and an instance only adds accessors. Each accessor calls getValue on every call and unboxes
 * or casts the result, so a value of the wrong type throws ClassCastException at the accessor, and
 * a null long or boolean throws NullPointerException when it is unboxed.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

/** The measurement service's timing, size and endpoint flags (read through {@link SingletonProvider}). */
public final class MeasurementConfigFlags {
    public static final ConfigEntry CONFIG_VALUE_FLAG;
    public static final ConfigEntry GET_VALUE_FLAG;
    public static final ConfigEntry OBJECT_SETTING_FLAG;
    public static final ConfigEntry GET_APP_INSTANCE_ID_FLAG;
    public static final ConfigEntry GET_TOKEN_VALUE_FLAG;
    public static final ConfigEntry INT_CONFIG_FLAG;
    public static final ConfigEntry VALUE_FLAG;
    public static final ConfigEntry COUNT_SETTING_FLAG;
    public static final ConfigEntry GET_LONG_FLAG;
    public static final ConfigEntry INT_SETTING_FLAG;
    public static final ConfigEntry GET_INT_VALUE_FLAG;
    public static final ConfigEntry GET_LIMIT_FLAG;
    public static final ConfigEntry INT_LIMIT_FLAG;
    public static final ConfigEntry INT_CONFIG_VALUE_FLAG;
    public static final ConfigEntry GET_COUNT_FLAG;
    public static final ConfigEntry UPLOAD_URL_FLAG;
    public static final ConfigEntry REMOTE_VALUE_FLAG;
    public static final ConfigEntry GET_INTERVAL_FLAG;
    public static final ConfigEntry DELEGATE_FLAG;
    public static final ConfigEntry HOT_REMOTE_FLAG;
    public static final ConfigEntry COUNT_LIMIT_FLAG;
    public static final ConfigEntry SHORT_DELAY_FLAG;
    public static final ConfigEntry HIGHWAY_FLAG;
    public static final ConfigEntry MANUSCRIPT_FLAG;
    public static final ConfigEntry FLAG_STRING_FLAG;
    public static final ConfigEntry GET_STRING_VALUE_FLAG;
    public static final ConfigEntry LONG_VALUE_FLAG;
    public static final ConfigEntry FOUR_VALUE_FLAG;
    public static final ConfigEntry INT_FLAG_FLAG;
    public static final ConfigEntry IS_ACTIVE_FLAG;
    public static final ConfigEntry GET_LONG_VALUE_FLAG;
    public static final ConfigEntry MAX_VALUE_FLAG;
    public static final ConfigEntry WEEK_VALUE_FLAG;
    public static final ConfigEntry GET_FLAG_FLAG;
    public static final ConfigEntry DEFAULT_ON_FLAG;
    public static final ConfigEntry OPT_OUT_FLAG;
    public static final ConfigEntry DEFAULT_OFF_FLAG;
    public static final ConfigEntry FEATURE_SWITCH_FLAG;
    public static final ConfigEntry FEATURE_FLAG_FLAG;
    public static final ConfigEntry TOGGLE_FLAG;
    public static final ConfigEntry LOCAL_FLAG_FLAG;
    public static final ConfigEntry CONFIG_TIME_FLAG;
    public static final ConfigEntry CLIENT_FLAG_FLAG;
    public static final ConfigEntry APP_FLAG_FLAG;
    public static final ConfigEntry SERVICE_FLAG_FLAG;
    public static final ConfigEntry CLIENT_OPTION_FLAG;
    public static final ConfigEntry TRUE_FLAG_FLAG;

    static {
        Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
        // This single builder serves all 47 flags, so each one gets the same Uri and the same null
        // and boolean arguments given here.
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        // Declaration order: 31 long flags, 3 string flags and 13 boolean flags, all created while
        // the class initializes, before any accessor can run.
        CONFIG_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 10000L);
        // GET_VALUE_FLAG, OBJECT_SETTING_FLAG and MANUSCRIPT_FLAG all default to 86400000, which
        // is 24 × 3600000, the default used by GET_INTERVAL_FLAG and DELEGATE_FLAG.
        GET_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 86400000L);
        OBJECT_SETTING_FLAG = builder.longFlag(XorCodec.decode("", ""), 86400000L);
        // String flags are not made by a builder method. They are IdentityMapper objects given the
        // builder, a key and a default, which the accessors cast to String.
        GET_APP_INSTANCE_ID_FLAG = new IdentityMapper(builder, XorCodec.decode("", ""), XorCodec.decode("", ""));
        GET_TOKEN_VALUE_FLAG = new IdentityMapper(builder, XorCodec.decode("", ""), XorCodec.decode("", ""));
        INT_CONFIG_FLAG = builder.longFlag(XorCodec.decode("", ""), 100L);
        // VALUE_FLAG and COUNT_SETTING_FLAG share the default 65536, which is 2 to the 16th.
        VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 65536L);
        COUNT_SETTING_FLAG = builder.longFlag(XorCodec.decode("", ""), 65536L);
        GET_LONG_FLAG = builder.longFlag(XorCodec.decode("", ""), 1000L);
        // INT_SETTING_FLAG and GET_COUNT_FLAG share 100000. Nearby, GET_LIMIT_FLAG's 50000 is half
        // of that and INT_LIMIT_FLAG's 10000 is a tenth.
        INT_SETTING_FLAG = builder.longFlag(XorCodec.decode("", ""), 100000L);
        GET_INT_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 1000L);
        GET_LIMIT_FLAG = builder.longFlag(XorCodec.decode("", ""), 50000L);
        INT_LIMIT_FLAG = builder.longFlag(XorCodec.decode("", ""), 10000L);
        INT_CONFIG_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 10L);
        GET_COUNT_FLAG = builder.longFlag(XorCodec.decode("", ""), 100000L);
        UPLOAD_URL_FLAG = new IdentityMapper(builder, XorCodec.decode("", ""), XorCodec.decode("", ""));
        // 43200000 is half of 86400000, or 12 × 3600000.
        REMOTE_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 43200000L);
        GET_INTERVAL_FLAG = builder.longFlag(XorCodec.decode("", ""), 3600000L);
        DELEGATE_FLAG = builder.longFlag(XorCodec.decode("", ""), 3600000L);
        // HOT_REMOTE_FLAG's 10000 matches CONFIG_VALUE_FLAG and INT_LIMIT_FLAG; SHORT_DELAY_FLAG's
        // 500 below is half of COUNT_LIMIT_FLAG's 1000.
        HOT_REMOTE_FLAG = builder.longFlag(XorCodec.decode("", ""), 10000L);
        COUNT_LIMIT_FLAG = builder.longFlag(XorCodec.decode("", ""), 1000L);
        SHORT_DELAY_FLAG = builder.longFlag(XorCodec.decode("", ""), 500L);
        // 60000 is 60 × 1000, and 3600000 is 60 × 60000.
        HIGHWAY_FLAG = builder.longFlag(XorCodec.decode("", ""), 60000L);
        MANUSCRIPT_FLAG = builder.longFlag(XorCodec.decode("", ""), 86400000L);
        // 604800000 is 7 × 86400000, and WEEK_VALUE_FLAG repeats the same default.
        FLAG_STRING_FLAG = builder.longFlag(XorCodec.decode("", ""), 604800000L);
        GET_STRING_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 15000L);
        // LONG_VALUE_FLAG and FOUR_VALUE_FLAG hold the smallest defaults, 6 and 4.
        LONG_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 6L);
        FOUR_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 4L);
        INT_FLAG_FLAG = builder.longFlag(XorCodec.decode("", ""), 200L);
        IS_ACTIVE_FLAG = builder.longFlag(XorCodec.decode("", ""), 5000L);
        GET_LONG_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 50L);
        MAX_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 100L);
        WEEK_VALUE_FLAG = builder.longFlag(XorCodec.decode("", ""), 604800000L);
        // 7200000 is 2 × 3600000.
        GET_FLAG_FLAG = builder.longFlag(XorCodec.decode("", ""), 7200000L);
        // Seven boolean flags default to true (DEFAULT_ON, FEATURE_FLAG, LOCAL_FLAG, CONFIG_TIME,
        // SERVICE_FLAG, CLIENT_OPTION, TRUE_FLAG) and six default to false.
        DEFAULT_ON_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        OPT_OUT_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        DEFAULT_OFF_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        FEATURE_SWITCH_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        FEATURE_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        TOGGLE_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        LOCAL_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        CONFIG_TIME_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        CLIENT_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        APP_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        SERVICE_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        CLIENT_OPTION_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
        TRUE_FLAG_FLAG = builder.booleanFlag(XorCodec.decode("", ""), true);
    }

    public final long configValue() {
        // The unboxing cast needs a Long; every long accessor below follows the same pattern with
        // its own flag.
        return (Long) CONFIG_VALUE_FLAG.getValue();
    }

    public final long getValue() {
        return (Long) GET_VALUE_FLAG.getValue();
    }

    public final long objectSetting() {
        return (Long) OBJECT_SETTING_FLAG.getValue();
    }

    public final String getAppInstanceId() {
        // Casting to String lets a null value pass through unchanged, unlike the long and boolean
        // accessors, which throw on null.
        return (String) GET_APP_INSTANCE_ID_FLAG.getValue();
    }

    public final String getTokenValue() {
        return (String) GET_TOKEN_VALUE_FLAG.getValue();
    }

    public final long intConfig() {
        return (Long) INT_CONFIG_FLAG.getValue();
    }

    public final long value() {
        return (Long) VALUE_FLAG.getValue();
    }

    public final long countSetting() {
        return (Long) COUNT_SETTING_FLAG.getValue();
    }

    public final long getLong() {
        return (Long) GET_LONG_FLAG.getValue();
    }

    public final long intSetting() {
        return (Long) INT_SETTING_FLAG.getValue();
    }

    public final long getIntValue() {
        return (Long) GET_INT_VALUE_FLAG.getValue();
    }

    public final long getLimit() {
        return (Long) GET_LIMIT_FLAG.getValue();
    }

    public final long intLimit() {
        return (Long) INT_LIMIT_FLAG.getValue();
    }

    public final long intConfigValue() {
        return (Long) INT_CONFIG_VALUE_FLAG.getValue();
    }

    public final long getCount() {
        return (Long) GET_COUNT_FLAG.getValue();
    }

    public final String uploadUrl() {
        // Returns the flag's string as it is, with no parsing or URL check here.
        return (String) UPLOAD_URL_FLAG.getValue();
    }

    public final long remoteValue() {
        return (Long) REMOTE_VALUE_FLAG.getValue();
    }

    public final long getInterval() {
        return (Long) GET_INTERVAL_FLAG.getValue();
    }

    public final long delegate() {
        return (Long) DELEGATE_FLAG.getValue();
    }

    public final long hotRemote() {
        return (Long) HOT_REMOTE_FLAG.getValue();
    }

    public final long countLimit() {
        return (Long) COUNT_LIMIT_FLAG.getValue();
    }

    public final long shortDelay() {
        return (Long) SHORT_DELAY_FLAG.getValue();
    }

    public final long highway() {
        return (Long) HIGHWAY_FLAG.getValue();
    }

    public final long manuscript() {
        return (Long) MANUSCRIPT_FLAG.getValue();
    }

    public final long flagString() {
        // Returns a long flag even though the name mentions a string.
        return (Long) FLAG_STRING_FLAG.getValue();
    }

    public final long getStringValue() {
        // Returns a long flag, GET_STRING_VALUE_FLAG with default 15000, whatever the method name
        // suggests.
        return (Long) GET_STRING_VALUE_FLAG.getValue();
    }

    public final long longValue() {
        return (Long) LONG_VALUE_FLAG.getValue();
    }

    public final long fourValue() {
        return (Long) FOUR_VALUE_FLAG.getValue();
    }

    public final long intFlag() {
        return (Long) INT_FLAG_FLAG.getValue();
    }

    public final long isActive() {
        // Returns a long, the flag with default 5000, not a boolean.
        return (Long) IS_ACTIVE_FLAG.getValue();
    }

    public final long getLongValue() {
        return (Long) GET_LONG_VALUE_FLAG.getValue();
    }

    public final long maxValue() {
        return (Long) MAX_VALUE_FLAG.getValue();
    }

    public final long weekValue() {
        return (Long) WEEK_VALUE_FLAG.getValue();
    }

    public final long getFlag() {
        return (Long) GET_FLAG_FLAG.getValue();
    }

    public final boolean defaultOn() {
        // The boolean accessors unbox a Boolean the same way, so null throws NullPointerException
        // here.
        return (Boolean) DEFAULT_ON_FLAG.getValue();
    }

    public final boolean optOut() {
        return (Boolean) OPT_OUT_FLAG.getValue();
    }

    public final boolean defaultOff() {
        return (Boolean) DEFAULT_OFF_FLAG.getValue();
    }

    public final boolean featureSwitch() {
        return (Boolean) FEATURE_SWITCH_FLAG.getValue();
    }

    public final boolean featureFlag() {
        return (Boolean) FEATURE_FLAG_FLAG.getValue();
    }

    public final boolean toggle() {
        return (Boolean) TOGGLE_FLAG.getValue();
    }

    public final boolean localFlag() {
        return (Boolean) LOCAL_FLAG_FLAG.getValue();
    }

    public final boolean configTime() {
        return (Boolean) CONFIG_TIME_FLAG.getValue();
    }

    public final boolean clientFlag() {
        return (Boolean) CLIENT_FLAG_FLAG.getValue();
    }

    public final boolean appFlag() {
        return (Boolean) APP_FLAG_FLAG.getValue();
    }

    public final boolean serviceFlag() {
        return (Boolean) SERVICE_FLAG_FLAG.getValue();
    }

    public final boolean clientOption() {
        return (Boolean) CLIENT_OPTION_FLAG.getValue();
    }

    public final boolean trueFlag() {
        // Default true.
        return (Boolean) TRUE_FLAG_FLAG.getValue();
    }
}
