/*
 * Declares a fixed table of lazily resolved configuration values and offers one helper that reads
 * a map through a content-provider cache. Each value is built by createCacheConfig from a string,
 * two values of one type and a supplier (null in a few cases), and that helper also appends it to
 * the shared configList. Because static initializers run top to bottom when the class loads,
 * configList ends up holding every created value in declaration order. The alias fields near the
 * end reuse existing instances, so they add no list entries. queryCacheMap does not depend on this
 * table and can be called on its own.
 */
package app.upload;

import android.content.Context;

import app.flags.ProviderCache;
import app.flags.UriFactory;
import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so all of its state lives in the fields below and is built once, when
 * the class is first initialized.
 */
public final class CacheConfigs {
    /**
     * This must stay above every createCacheConfig call: static fields initialize in textual
     * order, so moving it below would leave it null when the first createCacheConfig call runs
     * add, throwing at class load. The synchronizedList wrapper serializes each add and get, but
     * by the Collections contract, iterating it still needs a synchronized block on the list
     * itself.
     */
    public static final List configList = Collections.synchronizedList(new ArrayList());

    static {
        Collections.synchronizedSet(new HashSet());
    }

    /**
     * Long.valueOf and an L suffix both box to Long, while a bare literal such as 10000 boxes to
     * Integer, so the literal form decides the runtime type stored in each value; changing 10000L
     * to 10000 would turn a Long into an Integer.
     */
    public static final LazyValue shortTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), Long.valueOf(10000), Long.valueOf(10000), ConfigSupplier3.INSTANCE);
    public static final LazyValue dayTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), 86400000L, 86400000L, CountSupplier.instance);
    /**
     * Unlike most neighbours, the two values differ here (86400000L versus 3600000L), so whichever
     * one LazyValue reads determines the result.
     */
    public static final LazyValue dayHourTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), 86400000L, 3600000L, ServiceObjectSupplier.INSTANCE);
    /**
     * Both values come from separate XorCodec.xor calls rather than literals, so these string
     * entries are typed as String, not as a boxed number.
     */
    public static final LazyValue stringConfigA = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), AppInstanceIdValueSupplier.INSTANCE);
    public static final LazyValue stringConfigB = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), TokenSupplier.instance);
    /**
     * From here the int literals autobox to Integer, so these values are typed differently from
     * the Long values above even when the digits match, such as 1000 here and 1000L in
     * oneSecondConfig.
     */
    public static final LazyValue hundredConfig = createCacheConfig(XorCodec.xor("", ""), 100, 100, IntConfigSupplier.INSTANCE);
    public static final LazyValue sixtyFiveKConfig = createCacheConfig(XorCodec.xor("", ""), 65536, 65536, SampleRateSupplier.INSTANCE);
    public static final LazyValue sixtyFiveKConfigB = createCacheConfig(XorCodec.xor("", ""), 65536, 65536, ServiceCountSupplier.INSTANCE);
    public static final LazyValue thousandConfig = createCacheConfig(XorCodec.xor("", ""), 1000, 1000, IntValueSupplier.INSTANCE);
    public static final LazyValue hundredThousandConfig = createCacheConfig(XorCodec.xor("", ""), 100000, 100000, ServiceIntSupplier.INSTANCE);
    public static final LazyValue thousandConfigB = createCacheConfig(XorCodec.xor("", ""), 1000, 1000, ConfigIntSupplier.INSTANCE);
    public static final LazyValue fiftyThousandConfig = createCacheConfig(XorCodec.xor("", ""), 50000, 50000, IntFlagSupplier2.INSTANCE);
    public static final LazyValue tenThousandConfig = createCacheConfig(XorCodec.xor("", ""), 10000, 10000, IntLimitSupplier.INSTANCE);
    public static final LazyValue tenConfig = createCacheConfig(XorCodec.xor("", ""), 10, 10, IntConfigSupplier2.INSTANCE);
    public static final LazyValue hundredThousandConfigB = createCacheConfig(XorCodec.xor("", ""), 100000, 100000, DoubleSupplier.instance);
    public static final LazyValue stringConfigC = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), AppInstanceIdSupplier.INSTANCE);
    public static final LazyValue halfDayConfig = createCacheConfig(XorCodec.xor("", ""), 43200000L, 43200000L, RemoteSupplier.INSTANCE);
    public static final LazyValue hourConfig = createCacheConfig(XorCodec.xor("", ""), 3600000L, 3600000L, ObjectValueSupplier.INSTANCE);
    public static final LazyValue hourConfigB = createCacheConfig(XorCodec.xor("", ""), 3600000L, 3600000L, ServiceValueSupplier.instance);
    public static final LazyValue tenSecondConfigB = createCacheConfig(XorCodec.xor("", ""), 10000L, 10000L, RemoteFlagSupplierB.INSTANCE);
    public static final LazyValue oneSecondConfig = createCacheConfig(XorCodec.xor("", ""), 1000L, 1000L, ConfigCountSupplier.INSTANCE);
    public static final LazyValue halfSecondConfig = createCacheConfig(XorCodec.xor("", ""), 500L, 500L, ConfigLongSupplier.INSTANCE);
    public static final LazyValue minuteConfig = createCacheConfig(XorCodec.xor("", ""), 60000L, 60000L, RemoteFlagSupplierC.INSTANCE);
    public static final LazyValue dayConfigB = createCacheConfig(XorCodec.xor("", ""), 86400000L, 86400000L, Manuscript.INSTANCE);
    public static final LazyValue weekConfig = createCacheConfig(XorCodec.xor("", ""), 604800000L, 604800000L, FlagStringSupplier2.INSTANCE);
    public static final LazyValue fifteenSecondConfig = createCacheConfig(XorCodec.xor("", ""), 15000L, 15000L, ConfigStringSupplier.INSTANCE);
    public static final LazyValue halfHourConfig = createCacheConfig(XorCodec.xor("", ""), 1800000L, 1800000L, SessionSupplier.INSTANCE);
    public static final LazyValue sixConfig = createCacheConfig(XorCodec.xor("", ""), 6, 6, IntFlagSupplier3.INSTANCE);
    /**
     * The L suffix is required: 2419200000 exceeds Integer.MAX_VALUE (2147483647), so without it
     * the literal would not compile.
     */
    public static final LazyValue fourWeekConfig = createCacheConfig(XorCodec.xor("", ""), 2419200000L, 2419200000L, ConfigSupplier2.INSTANCE);
    public static final LazyValue fourConfig = createCacheConfig(XorCodec.xor("", ""), 4, 4, ValueSupplier2.INSTANCE);
    public static final LazyValue twoHundredConfig = createCacheConfig(XorCodec.xor("", ""), 200, 200, IntFlagSupplier.INSTANCE);
    /**
     * A null supplier is passed here and in the next two lines, so these entries are created with
     * only their string and two values, and LazyValue receives nothing to call.
     */
    public static final LazyValue twentyFiveConfig = createCacheConfig(XorCodec.xor("", ""), 25, 25, null);
    public static final LazyValue fiveHundredConfig = createCacheConfig(XorCodec.xor("", ""), 500, 500, null);
    public static final LazyValue twentyFiveConfigB = createCacheConfig(XorCodec.xor("", ""), 25, 25, null);
    public static final LazyValue fiveSecondConfig = createCacheConfig(XorCodec.xor("", ""), 5000L, 5000L, ClientValueSupplier.instance);
    /**
     * Boolean literals box to Boolean, so every flag entry from here on stores Boolean values.
     */
    public static final LazyValue falseFlagConfig = createCacheConfig(XorCodec.xor("", ""), false, false, FlagSupplier3.INSTANCE);
    public static final LazyValue stringConfigD = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), AppInstanceIdProvider.INSTANCE);
    /**
     * Negative literals stay in their declared type: -1L boxes to Long, the next line's -2 to
     * Integer, and -3.0d in minusThreeConfig to Double.
     */
    public static final LazyValue minusOneConfig = createCacheConfig(XorCodec.xor("", ""), -1L, -1L, LongFlagSupplier.INSTANCE);
    public static final LazyValue minusTwoConfig = createCacheConfig(XorCodec.xor("", ""), -2, -2, LocalIntSupplier.INSTANCE);
    public static final LazyValue minusThreeConfig = createCacheConfig(XorCodec.xor("", ""), Double.valueOf(-3.0d), Double.valueOf(-3.0d), ServiceClientSupplier.INSTANCE);
    public static final LazyValue fiftyConfig = createCacheConfig(XorCodec.xor("", ""), 50, 50, IntValueSupplier2.INSTANCE);
    public static final LazyValue hundredConfigC = createCacheConfig(XorCodec.xor("", ""), 100, 100, RemoteIntSupplier.INSTANCE);
    public static final LazyValue weekConfigB = createCacheConfig(XorCodec.xor("", ""), 604800000L, 604800000L, FlagStringSupplier.INSTANCE);
    public static final LazyValue twoHourConfig = createCacheConfig(XorCodec.xor("", ""), 7200000L, 7200000L, FlagValueSupplier.INSTANCE);
    public static final LazyValue trueFlagConfig = createCacheConfig(XorCodec.xor("", ""), true, true, ServiceSupplier.INSTANCE);

    // Registered in configList only before a reader was found for it (the name follows its reader).
    public static final LazyValue ID_RESET_CHECKS = createCacheConfig(XorCodec.xor("", ""), true, true, DefaultOnSupplier.INSTANCE);

    /**
     * Like the earlier null-supplier entries, this flag is registered with its two false values
     * and no supplier.
     */
    public static final LazyValue falseFlagConfigB = createCacheConfig(XorCodec.xor("", ""), false, false, null);
    public static final LazyValue falseFlagConfigC = createCacheConfig(XorCodec.xor("", ""), false, false, DefaultConfigSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigD = createCacheConfig(XorCodec.xor("", ""), false, false, ServiceFlagSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigE = createCacheConfig(XorCodec.xor("", ""), false, false, FlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigB = createCacheConfig(XorCodec.xor("", ""), true, true, LazyServiceProvider.INSTANCE);
    public static final LazyValue falseFlagConfigF = createCacheConfig(XorCodec.xor("", ""), false, false, AppIdSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigG = createCacheConfig(XorCodec.xor("", ""), false, false, ConsentSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigH = createCacheConfig(XorCodec.xor("", ""), false, false, ProviderSupplier.instance);
    public static final LazyValue falseFlagConfigI = createCacheConfig(XorCodec.xor("", ""), false, false, ConfigValueSupplier3.INSTANCE);
    public static final LazyValue trueFlagConfigC = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteConfigSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigD = createCacheConfig(XorCodec.xor("", ""), true, true, TimeSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigJ = createCacheConfig(XorCodec.xor("", ""), false, false, ServiceCallSupplier.INSTANCE);

    // Registered in configList only before a reader was found for it (the name follows its reader).
    public static final LazyValue DELETE_LINKED_ATTRIBUTE = createCacheConfig(XorCodec.xor("", ""), false, false, ClientCallSupplier.INSTANCE);

    public static final LazyValue trueFlagConfigE = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier4.INSTANCE);
    /**
     * The int literal 203600 fits comfortably in int range, so this value boxes to Integer, not
     * Long.
     */
    public static final LazyValue timeConfig203600 = createCacheConfig(XorCodec.xor("", ""), 203600, 203600, ConfigIntProvider.INSTANCE);

    // Registered in configList only before a reader was found for it (the name follows its reader).
    public static final LazyValue STORE_ENTRIES = createCacheConfig(XorCodec.xor("", ""), false, false, DefaultOffSupplier.INSTANCE);
    /**
     * Created and registered the same way as STORE_ENTRIES just above, with the same false values
     * but a different supplier.
     */
    public static final LazyValue CHECK_STORED_STATE = createCacheConfig(XorCodec.xor("", ""), false, false, FeatureSwitchSupplier.INSTANCE);

    public static final LazyValue trueFlagConfigF = createCacheConfig(XorCodec.xor("", ""), true, true, ConfigValueSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigG = createCacheConfig(XorCodec.xor("", ""), true, true, ConfigValueSupplier2.INSTANCE);
    public static final LazyValue trueFlagConfigH = createCacheConfig(XorCodec.xor("", ""), true, true, SettingSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigI = createCacheConfig(XorCodec.xor("", ""), true, true, ClientIdSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigJ = createCacheConfig(XorCodec.xor("", ""), true, true, LongValueSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigK = createCacheConfig(XorCodec.xor("", ""), true, true, SettingsSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigL = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteFlagSupplierD.INSTANCE);
    public static final LazyValue trueFlagConfigM = createCacheConfig(XorCodec.xor("", ""), true, true, ClientSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigN = createCacheConfig(XorCodec.xor("", ""), true, true, SettingsSupplier2.INSTANCE);

    // Registered in configList only before a reader was found for it (the name follows its reader).
    public static final LazyValue SKIP_LEGACY_VALUE = createCacheConfig(XorCodec.xor("", ""), true, true, FeatureFlagSupplier.INSTANCE);

    public static final LazyValue trueFlagConfigO = createCacheConfig(XorCodec.xor("", ""), true, true, AdIdSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigK = createCacheConfig(XorCodec.xor("", ""), false, false, ClientIdSupplier2.INSTANCE);

    // Registered in configList only before a reader was found for it (the name follows its reader).
    public static final LazyValue COPY_ADDITIONAL_VALUE = createCacheConfig(XorCodec.xor("", ""), false, false, AppIdSupplier2.INSTANCE);

    public static final LazyValue trueFlagConfigP = createCacheConfig(XorCodec.xor("", ""), true, true, LongFlagSupplier2.INSTANCE);
    public static final LazyValue trueFlagConfigQ = createCacheConfig(XorCodec.xor("", ""), true, true, TrueFlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigR = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigS = createCacheConfig(XorCodec.xor("", ""), true, true, BooleanFlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigT = createCacheConfig(XorCodec.xor("", ""), true, true, VersionSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigU = createCacheConfig(XorCodec.xor("", ""), true, true, CacheSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigV = createCacheConfig(XorCodec.xor("", ""), true, true, StringFlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigW = createCacheConfig(XorCodec.xor("", ""), true, true, LocalFlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigX = createCacheConfig(XorCodec.xor("", ""), true, true, ConfigTimeSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigL = createCacheConfig(XorCodec.xor("", ""), false, false, ClientFlagSupplier.INSTANCE);
    public static final LazyValue falseFlagConfigM = createCacheConfig(XorCodec.xor("", ""), false, false, AppFlagSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigY = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteFlagSupplierA.INSTANCE);
    public static final LazyValue trueFlagConfigZ = createCacheConfig(XorCodec.xor("", ""), true, true, ServiceFlagSupplier2.INSTANCE);
    public static final LazyValue trueFlagConfigAA = createCacheConfig(XorCodec.xor("", ""), true, true, ClientOptionSupplier.INSTANCE);
    public static final LazyValue trueFlagConfigAB = createCacheConfig(XorCodec.xor("", ""), true, true, OtherValueSupplier.instance);
    public static final LazyValue trueFlagConfigAC = createCacheConfig(XorCodec.xor("", ""), true, true, AnalyticsIdSupplier.INSTANCE);

    // Other names under which readers use definitions above (the pairing is inferred).
    public static final LazyValue COPY_LIST_VALUE = falseFlagConfigF;
    /**
     * Each alias below copies a reference to an instance already created above, so no new
     * LazyValue is built and configList gains no entry; the alias and its target are the same
     * object. An alias must stay below its target, because a simple-name forward reference in a
     * static initializer is a compile error.
     */
    public static final LazyValue CLEAR_LIST_VALUE = falseFlagConfigK;
    public static final LazyValue READ_SECOND_HEADER = trueFlagConfigB;
    public static final LazyValue extraHeaderFlagConfig = trueFlagConfigD;
    public static final LazyValue appIdColumn = trueFlagConfigF;
    public static final LazyValue featureListEnabled = trueFlagConfigJ;
    public static final LazyValue screenFlag = trueFlagConfigL;
    public static final LazyValue originFlag = trueFlagConfigM;
    public static final LazyValue upgradeFlag = trueFlagConfigO;
    public static final LazyValue column22Flag = trueFlagConfigP;
    public static final LazyValue column28Flag = trueFlagConfigQ;
    public static final LazyValue uptimeFlagConfig = trueFlagConfigS;
    /**
     * repeatIntervalConfig shares the dayTimeoutConfig instance, whose two values are both
     * 86400000L.
     */
    public static final LazyValue repeatIntervalConfig = dayTimeoutConfig;
    public static final LazyValue hundredConfigB = thousandConfigB;
    /**
     * maxEventsConfig is the fiftyThousandConfig instance, whose two values are both the Integer
     * 50000.
     */
    public static final LazyValue maxEventsConfig = fiftyThousandConfig;

    // Creates a config and registers it in configList.
    public static LazyValue createCacheConfig(String str, Object obj, Object obj2, ValueSupplier3 cacheConfigLoader) {
        // Each call constructs a fresh LazyValue, so two calls with identical arguments still give
        // two distinct objects.
        LazyValue cacheConfig = new LazyValue(str, obj, obj2, cacheConfigLoader);
        // Every created value is appended, including ones whose arguments match an earlier entry,
        // since a List keeps duplicates; the list therefore has one entry per createCacheConfig
        // call, and its order matches field declaration order.
        configList.add(cacheConfig);
        // The instance returned is the one just added, so the static field and its configList
        // entry always refer to the same object.
        return cacheConfig;
    }

    /**
     * Looks up a ProviderCache for the app's content resolver and a URI built from a decoded
     * string, then returns that cache's map. The context must be non-null, since
     * getContentResolver is called on it before anything else.
     */
    public static Map queryCacheMap(Context context) {
        // The URI string is decoded by XorCodec and parsed by UriFactory on every call; nothing
        // here stores the result between calls.
        ProviderCache instance = ProviderCache.getInstance(context.getContentResolver(), UriFactory.parseUri(XorCodec.xor("", "")));
        // When getInstance returns null, Collections.emptyMap is returned instead, so callers
        // never get null but may get a map that throws on put; otherwise the map comes straight
        // from loadMap.
        return instance == null ? Collections.emptyMap() : instance.loadMap();
    }
}
