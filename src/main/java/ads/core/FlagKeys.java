/*
 * Declares each flag of this table as a static constant and offers two entry points into
 * FlagProvider's shared state: initialize opens the flag preferences, and listKeys gathers the
 * experiment ids. A flag holds no value itself; each read goes through FlagProvider, so the same
 * constant gives its default before initialize and the stored value afterwards. All keys are
 * decoded once, when the class's static initializers run on first use.
 */
package ads.core;

import android.content.Context;

import app.strings.XorCodec;

import java.util.List;

// The second ads flag table: each flag's key and default (a flag is its default until the flag preferences say
// otherwise, see FlagProvider). No definitions came with the code, so each default is its kind's zero,
// save where the reader takes a number as a wait, a limit or a size that 0 would end at once or make refuse
// everything: there a like flag's default of the first commit (2000 ms a signal wait, 60 s a load) or a
// plain working value.
public final class FlagKeys {
    /**
     * Every BooleanFlag here is built with type 1 and default false, so each one stays off until
     * the flag preferences hold a value for its key.
     */
    public static final ConfigValue<Boolean> adSizeFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    /**
     * String flags default to the literal empty string; experimentIds skips empty values, so a
     * flag left at this default adds no id.
     */
    public static final ConfigValue<String> adUrlFlag = new StringFlag(XorCodec.decode("", ""), "");
    public static final ConfigValue<Boolean> ALLOW_HIGH_VERSION_CODES = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> aspectRatioFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> boolFlag171 = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> boolFlag188 = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> boolFlag189 = new BooleanFlag(1, XorCodec.decode("", ""), false);
    /**
     * Long and int flags keep the number written here until the preferences hold another; for
     * example, a read of cacheMaxAge before initialize gives 60000.
     */
    public static final ConfigValue<Long> cacheMaxAge = new LongFlag(XorCodec.decode("", ""), 60000L);
    public static final ConfigValue<Integer> cacheMaxEntries = new IntFlag(XorCodec.decode("", ""), 10);
    public static final ConfigValue<Boolean> CHECK_SCROLL_VIEW_PARENT = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> debugOptionsEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> deferFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> digestFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> disableNetworkType = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> ENABLED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<String> ENABLED_PACKAGES = new StringFlag(XorCodec.decode("", ""), "");
    public static final ConfigValue<Boolean> enabledFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> ERROR_DETAIL_FLAG = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> EVENT_BATCH_ENABLED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> EVENT_BATCH_SUPPRESSED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> fallbackFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> fallbackViewEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<String> hashTimestamps = new StringFlag(XorCodec.decode("", ""), "");
    public static final ConfigValue<Long> hashTolerance = new LongFlag(XorCodec.decode("", ""), 100L);
    public static final ConfigValue<Boolean> LATENCY_ENABLED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Long> longPressDelay = new LongFlag(XorCodec.decode("", ""), 2000L);
    public static final ConfigValue<Boolean> matchParentView = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Integer> maxEntries = new IntFlag(XorCodec.decode("", ""), 10);
    /**
     * Its default of 0 is returned as-is before initialize, like every other default in this
     * table.
     */
    public static final ConfigValue<Long> minIntervalFlag = new LongFlag(XorCodec.decode("", ""), 0L);
    public static final ConfigValue<Boolean> OBTAIN_BINDER_FROM_AAR_SERVICE = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> offlineOptIn = new BooleanFlag(1, XorCodec.decode("", ""), false);
    /**
     * One of the two numeric flags whose default is 0; the other is minIntervalFlag.
     */
    public static final ConfigValue<Integer> OVERLAY_WINDOW_FLAGS = new IntFlag(XorCodec.decode("", ""), 0);
    public static final ConfigValue<Boolean> overlayFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> OVERRIDE_PACKAGE_CHECK = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> PACKAGE_CHECK_OVERRIDE_VALUE = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> preconditionFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Integer> queueCapacityKey = new IntFlag(XorCodec.decode("", ""), 10);
    public static final ConfigValue<Boolean> REPORT_PARENT_TYPE = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> REPORT_TO_SERVICE_FLAG = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> secondaryFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> signalFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> signalReportEnabled = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> SIZE_FALLBACK_ENABLED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<String> stringFlag1 = new StringFlag(XorCodec.decode("", ""), "");
    public static final ConfigValue<Boolean> USE_VALUE = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> verboseLogging = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> VERSION_LIMIT_ENABLED = new BooleanFlag(1, XorCodec.decode("", ""), false);
    public static final ConfigValue<Boolean> windowFeatureFlag = new BooleanFlag(1, XorCodec.decode("", ""), false);

    /**
     * Delegates to FlagProvider.initialize, so only the first call with any context opens the
     * preferences; later calls change nothing.
     */
    public static void initialize(Context context) {
        FlagProvider.initialize(context);
    }

    /**
     * Returns a new list on each call, holding only the values of FlagProvider's registered string
     * flags that are non-null and non-empty.
     */
    public static List<String> listKeys() {
        return FlagProvider.experimentIds();
    }
}
