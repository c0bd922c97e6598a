package app.upload;

import android.content.Context;

import app.flags.ProviderCache;
import app.flags.UriCache;
import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class CacheConfigs {
    public static final List configList = Collections.synchronizedList(new ArrayList());

    static {
        Collections.synchronizedSet(new HashSet());
    }

    public static final CacheConfig shortTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), Long.valueOf(10000), Long.valueOf(10000), ConfigSupplier3.INSTANCE);
    public static final CacheConfig dayTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), 86400000L, 86400000L, CountSupplier.INSTANCE);
    public static final CacheConfig dayHourTimeoutConfig = createCacheConfig(XorCodec.xor("", ""), 86400000L, 3600000L, ServiceObjectSupplier.INSTANCE);
    public static final CacheConfig stringConfigA = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), StringSupplier.INSTANCE);
    public static final CacheConfig stringConfigB = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), TokenSupplier.INSTANCE);
    public static final CacheConfig hundredConfig = createCacheConfig(XorCodec.xor("", ""), 100, 100, IntConfigSupplier.INSTANCE);
    public static final CacheConfig sixtyFiveKConfig = createCacheConfig(XorCodec.xor("", ""), 65536, 65536, SampleRateSupplier.INSTANCE);
    public static final CacheConfig sixtyFiveKConfigB = createCacheConfig(XorCodec.xor("", ""), 65536, 65536, ServiceCountSupplier.INSTANCE);
    public static final CacheConfig thousandConfig = createCacheConfig(XorCodec.xor("", ""), 1000, 1000, IntValueSupplier.INSTANCE);
    public static final CacheConfig hundredThousandConfig = createCacheConfig(XorCodec.xor("", ""), 100000, 100000, ServiceIntSupplier.INSTANCE);
    public static final CacheConfig thousandConfigB = createCacheConfig(XorCodec.xor("", ""), 1000, 1000, ConfigIntSupplier.INSTANCE);
    public static final CacheConfig fiftyThousandConfig = createCacheConfig(XorCodec.xor("", ""), 50000, 50000, IntFlagSupplier2.INSTANCE);
    public static final CacheConfig tenThousandConfig = createCacheConfig(XorCodec.xor("", ""), 10000, 10000, IntLimitSupplier.INSTANCE);
    public static final CacheConfig tenConfig = createCacheConfig(XorCodec.xor("", ""), 10, 10, IntConfigSupplier2.INSTANCE);
    public static final CacheConfig hundredThousandConfigB = createCacheConfig(XorCodec.xor("", ""), 100000, 100000, IntLimitSupplier2.INSTANCE);
    public static final CacheConfig stringConfigC = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), AppInstanceIdSupplier.INSTANCE);
    public static final CacheConfig halfDayConfig = createCacheConfig(XorCodec.xor("", ""), 43200000L, 43200000L, RemoteSupplier.INSTANCE);
    public static final CacheConfig hourConfig = createCacheConfig(XorCodec.xor("", ""), 3600000L, 3600000L, LongSupplier.INSTANCE);
    public static final CacheConfig hourConfigB = createCacheConfig(XorCodec.xor("", ""), 3600000L, 3600000L, ServiceValueSupplier.instance);
    public static final CacheConfig tenSecondConfigB = createCacheConfig(XorCodec.xor("", ""), 10000L, 10000L, TimeoutSupplier.INSTANCE);
    public static final CacheConfig oneSecondConfig = createCacheConfig(XorCodec.xor("", ""), 1000L, 1000L, HomeAdShower.INSTANCE);
    public static final CacheConfig halfSecondConfig = createCacheConfig(XorCodec.xor("", ""), 500L, 500L, AppContext.INSTANCE);
    public static final CacheConfig minuteConfig = createCacheConfig(XorCodec.xor("", ""), 60000L, 60000L, IntervalSupplier.INSTANCE);
    public static final CacheConfig dayConfigB = createCacheConfig(XorCodec.xor("", ""), 86400000L, 86400000L, Manuscript.INSTANCE);
    public static final CacheConfig weekConfig = createCacheConfig(XorCodec.xor("", ""), 604800000L, 604800000L, FlagStringSupplier2.INSTANCE);
    public static final CacheConfig fifteenSecondConfig = createCacheConfig(XorCodec.xor("", ""), 15000L, 15000L, ConfigStringSupplier.INSTANCE);
    public static final CacheConfig halfHourConfig = createCacheConfig(XorCodec.xor("", ""), 1800000L, 1800000L, SessionSupplier.INSTANCE);
    public static final CacheConfig sixConfig = createCacheConfig(XorCodec.xor("", ""), 6, 6, IntFlagSupplier3.INSTANCE);
    public static final CacheConfig fourWeekConfig = createCacheConfig(XorCodec.xor("", ""), 2419200000L, 2419200000L, ConfigSupplier2.INSTANCE);
    public static final CacheConfig fourConfig = createCacheConfig(XorCodec.xor("", ""), 4, 4, ValueSupplier2.INSTANCE);
    public static final CacheConfig twoHundredConfig = createCacheConfig(XorCodec.xor("", ""), 200, 200, IntFlagSupplier.INSTANCE);
    public static final CacheConfig twentyFiveConfig = createCacheConfig(XorCodec.xor("", ""), 25, 25, null);
    public static final CacheConfig fiveHundredConfig = createCacheConfig(XorCodec.xor("", ""), 500, 500, null);
    public static final CacheConfig twentyFiveConfigB = createCacheConfig(XorCodec.xor("", ""), 25, 25, null);
    public static final CacheConfig fiveSecondConfig = createCacheConfig(XorCodec.xor("", ""), 5000L, 5000L, ClientValueSupplier.instance);
    public static final CacheConfig falseFlagConfig = createCacheConfig(XorCodec.xor("", ""), false, false, FlagSupplier3.INSTANCE);
    public static final CacheConfig stringConfigD = createCacheConfig(XorCodec.xor("", ""), XorCodec.xor("", ""), XorCodec.xor("", ""), CountSupplier2.INSTANCE);
    public static final CacheConfig minusOneConfig = createCacheConfig(XorCodec.xor("", ""), -1L, -1L, LongFlagSupplier.INSTANCE);
    public static final CacheConfig minusTwoConfig = createCacheConfig(XorCodec.xor("", ""), -2, -2, LocalIntSupplier.INSTANCE);
    public static final CacheConfig minusThreeConfig = createCacheConfig(XorCodec.xor("", ""), Double.valueOf(-3.0d), Double.valueOf(-3.0d), ServiceClientSupplier.INSTANCE);
    public static final CacheConfig fiftyConfig = createCacheConfig(XorCodec.xor("", ""), 50, 50, IntThresholdSupplier.INSTANCE);
    public static final CacheConfig hundredConfigC = createCacheConfig(XorCodec.xor("", ""), 100, 100, RemoteIntSupplier.INSTANCE);
    public static final CacheConfig weekConfigB = createCacheConfig(XorCodec.xor("", ""), 604800000L, 604800000L, FlagStringSupplier.INSTANCE);
    public static final CacheConfig twoHourConfig = createCacheConfig(XorCodec.xor("", ""), 7200000L, 7200000L, FlagValueSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfig = createCacheConfig(XorCodec.xor("", ""), true, true, ServiceSupplier.INSTANCE);

    // Registered in configList only; no field keeps it.
    static {
        createCacheConfig(XorCodec.xor("", ""), true, true, DefaultOnSupplier.INSTANCE);
    }

    public static final CacheConfig falseFlagConfigB = createCacheConfig(XorCodec.xor("", ""), false, false, null);
    public static final CacheConfig falseFlagConfigC = createCacheConfig(XorCodec.xor("", ""), false, false, OptInFlagSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigD = createCacheConfig(XorCodec.xor("", ""), false, false, ServiceFlagSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigE = createCacheConfig(XorCodec.xor("", ""), false, false, FlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigB = createCacheConfig(XorCodec.xor("", ""), true, true, LazyServiceProvider.INSTANCE);
    public static final CacheConfig falseFlagConfigF = createCacheConfig(XorCodec.xor("", ""), false, false, AppIdSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigG = createCacheConfig(XorCodec.xor("", ""), false, false, AppSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigH = createCacheConfig(XorCodec.xor("", ""), false, false, ToggleSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigI = createCacheConfig(XorCodec.xor("", ""), false, false, ConfigValueSupplier3.INSTANCE);
    public static final CacheConfig trueFlagConfigC = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteConfigSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigD = createCacheConfig(XorCodec.xor("", ""), true, true, TimeSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigJ = createCacheConfig(XorCodec.xor("", ""), false, false, ServiceCallSupplier.INSTANCE);

    // Registered in configList only; no field keeps it.
    static {
        createCacheConfig(XorCodec.xor("", ""), false, false, ClientCallSupplier.INSTANCE);
    }

    public static final CacheConfig trueFlagConfigE = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier4.INSTANCE);
    public static final CacheConfig timeConfig203600 = createCacheConfig(XorCodec.xor("", ""), 203600, 203600, ConfigIntProvider.INSTANCE);

    // Registered in configList only; no field keeps them.
    static {
        createCacheConfig(XorCodec.xor("", ""), false, false, DefaultOffSupplier.INSTANCE);
        createCacheConfig(XorCodec.xor("", ""), false, false, FeatureSwitchSupplier.INSTANCE);
    }

    public static final CacheConfig trueFlagConfigF = createCacheConfig(XorCodec.xor("", ""), true, true, LongValueSupplier2.INSTANCE);
    public static final CacheConfig trueFlagConfigG = createCacheConfig(XorCodec.xor("", ""), true, true, ConfigValueSupplier2.INSTANCE);
    public static final CacheConfig trueFlagConfigH = createCacheConfig(XorCodec.xor("", ""), true, true, FlagSupplier6.INSTANCE);
    public static final CacheConfig trueFlagConfigI = createCacheConfig(XorCodec.xor("", ""), true, true, EnabledFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigJ = createCacheConfig(XorCodec.xor("", ""), true, true, LongValueSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigK = createCacheConfig(XorCodec.xor("", ""), true, true, InstanceFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigL = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteFlagSupplierD.INSTANCE);
    public static final CacheConfig trueFlagConfigM = createCacheConfig(XorCodec.xor("", ""), true, true, ClientSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigN = createCacheConfig(XorCodec.xor("", ""), true, true, SettingsSupplier2.INSTANCE);

    // Registered in configList only; no field keeps it.
    static {
        createCacheConfig(XorCodec.xor("", ""), true, true, FeatureFlagSupplier.INSTANCE);
    }

    public static final CacheConfig trueFlagConfigO = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier5.INSTANCE);
    public static final CacheConfig falseFlagConfigK = createCacheConfig(XorCodec.xor("", ""), false, false, ClientIdSupplier2.INSTANCE);

    // Registered in configList only; no field keeps it.
    static {
        createCacheConfig(XorCodec.xor("", ""), false, false, AppIdSupplier2.INSTANCE);
    }

    public static final CacheConfig trueFlagConfigP = createCacheConfig(XorCodec.xor("", ""), true, true, LongFlagSupplier2.INSTANCE);
    public static final CacheConfig trueFlagConfigQ = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier3.INSTANCE);
    public static final CacheConfig trueFlagConfigR = createCacheConfig(XorCodec.xor("", ""), true, true, ValueSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigS = createCacheConfig(XorCodec.xor("", ""), true, true, BooleanFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigT = createCacheConfig(XorCodec.xor("", ""), true, true, VersionSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigU = createCacheConfig(XorCodec.xor("", ""), true, true, ClientTimeSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigV = createCacheConfig(XorCodec.xor("", ""), true, true, StringFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigW = createCacheConfig(XorCodec.xor("", ""), true, true, LocalFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigX = createCacheConfig(XorCodec.xor("", ""), true, true, ConfigTimeSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigL = createCacheConfig(XorCodec.xor("", ""), false, false, ClientFlagSupplier.INSTANCE);
    public static final CacheConfig falseFlagConfigM = createCacheConfig(XorCodec.xor("", ""), false, false, AppFlagSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigY = createCacheConfig(XorCodec.xor("", ""), true, true, RemoteFlagSupplierA.INSTANCE);
    public static final CacheConfig trueFlagConfigZ = createCacheConfig(XorCodec.xor("", ""), true, true, ServiceFlagSupplier2.INSTANCE);
    public static final CacheConfig trueFlagConfigAA = createCacheConfig(XorCodec.xor("", ""), true, true, ClientOptionSupplier.INSTANCE);
    public static final CacheConfig trueFlagConfigAB = createCacheConfig(XorCodec.xor("", ""), true, true, OtherValueSupplier.instance);
    public static final CacheConfig trueFlagConfigAC = createCacheConfig(XorCodec.xor("", ""), true, true, AnalyticsIdSupplier.INSTANCE);

    // Creates a config and registers it in configList.
    public static CacheConfig createCacheConfig(String str, Object obj, Object obj2, CacheConfigLoader cacheConfigLoader) {
        CacheConfig cacheConfig = new CacheConfig(str, obj, obj2, cacheConfigLoader);
        configList.add(cacheConfig);
        return cacheConfig;
    }

    public static Map queryCacheMap(Context context) {
        ProviderCache instance = ProviderCache.getInstance(context.getContentResolver(), UriCache.parseUri(XorCodec.xor("", "")));
        return instance == null ? Collections.emptyMap() : instance.loadMap();
    }
}
