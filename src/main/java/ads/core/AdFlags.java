/*
 * Declares twelve flags: eleven booleans that default to false and one long wait in milliseconds.
 * Each is a static ConfigValue, built once when the class loads. Values are looked up through
 * FlagProvider, and initialize() hands it the app context. The class has no instances.
 */
package ads.core;

import android.content.Context;

import app.strings.XorCodec;

// A third ads flag table, read like ConfigFlags and FlagKeys (through FlagProvider). No definitions came
// with the code, so each default is its kind's zero,
// save where the reader takes a number as a wait, a limit or a size that 0 would end at once or make refuse
// everything: there a like flag's default of the first commit (2000 ms a signal wait, 60 s a load) or a
// plain working value.
public final class AdFlags {
    public static final ConfigValue<Boolean> altErrorMode = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> bundleFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> collectTopActivity = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> customDataEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> extraParamsFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> extrasEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> failureReportFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> lowercaseAdUnit = new BooleanFlag(1, XorCodec.decode("", ""), false);
    /**
     * The only numeric flag: a wait in milliseconds whose default of 2000 gives two seconds rather
     * than none.
     */
    public static final ConfigValue<Long> signalTimeoutMs = new LongFlag(XorCodec.decode("", ""), 2000L);
    public static final ConfigValue<Boolean> signalsDisabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> signalsEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> suppressReadyNotice = new BooleanFlag(1, XorCodec.decode("", ""), false);

    /**
     * Private constructor: the class only holds static flags.
     */
    private AdFlags() {
    }

    /**
     * Delegates entirely to FlagProvider. The flag objects above already exist, since static
     * fields are set when the class loads.
     */
    public static void initialize(Context context) {
        FlagProvider.initialize(context);
    }
}
