package ads.core;

import android.content.Context;

import app.strings.XorCodec;

// A third ads flag table, read like ConfigFlags and FlagKeys (through FlagProvider). No definitions came
// with the code, so each default is its kind's zero.
public final class AdFlags {
    public static final ConfigValue<Boolean> altErrorMode = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> bundleFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> collectTopActivity = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> customDataEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> extraParamsFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> extrasEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> failureReportFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> lowercaseAdUnit = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Long> signalTimeoutMs = new LongFlag(XorCodec.decode("", ""), 0L);
    public static final ConfigValue<Boolean> signalsDisabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> signalsEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> suppressReadyNotice = new BooleanFlag(1, XorCodec.decode("", ""), false);

    private AdFlags() {
    }

    public static void initialize(Context context) {
        FlagProvider.initialize(context);
    }
}
