/*
 * Assembles a fixed set of playback-related components in one constructor and, on first use,
 * creates the process-wide BandwidthTracker that every later instance shares. The tracker is
 * seeded with default estimates chosen by country. The country comes from the telephony network
 * ISO when one is available, otherwise from the default locale, and is mapped to a list of six
 * group numbers. Each group number then picks a value from its own estimates table. Creation
 * happens under a lock on BandwidthTracker.class, so concurrent constructions build the singleton
 * only once.
 */
package ads.core;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

@Deprecated
public final class BandwidthEstimatorFactory {
    public final Context context;
    public final Processor cache;
    public final TimeSource clock;
    public ContextKeyManager config;
    public final EmptyMarker2 countryMetadata;
    public final BandwidthConfig cryptoResult;
    public final com.google.android.gms.internal.ads.oOu3007o8u300708_2 decoder;
    public TrackController decoderFactory;
    public final Looper looper;
    public final TimeRange maxConfigUpdates;
    public final AudioAttributesHolder messages;
    public final TimeoutConfig timeout;
    public boolean used;

    @Deprecated
    public BandwidthEstimatorFactory(Context context, BandwidthConfig bandwidthConfig, byte[] bArr) {
        DefaultExtractorFactory sourceOptions = new DefaultExtractorFactory();
        ContextKeyManager contextKeyManager = new ContextKeyManager(context);
        ProcessorRegistry contextCacheProvider = new ProcessorRegistry(context, sourceOptions);
        BufferLoadControl defaultTrackController = new BufferLoadControl(0);
        GroupedTable<String, Integer> countryGroups = BandwidthTracker.countryGroups;
        BandwidthTracker tracker;
        // Lazily creates the shared tracker with default estimates chosen by country.
        synchronized (BandwidthTracker.class) {
            // Only the first construction seeds the estimates. Later calls skip straight to
            // reading the singleton, so a change of country after that never alters its defaults.
            if (BandwidthTracker.singleton == null) {
                // The tracker outlives this instance, so it gets the application context rather
                // than the caller's; a null context yields a null one.
                Context applicationContext = context == null ? null : context.getApplicationContext();
                int sdkInt = BuildInfo2.sdkInt;
                String country;
                TelephonyManager telephonyManager;
                String networkCountryIso;
                // Falls back to the default locale's country when there is no context, no
                // telephony service, or an empty network country.
                if (context != null
                        && (telephonyManager = (TelephonyManager) context.getSystemService(StringTable.StringDecoder.decode("",
                        ""))) != null
                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                    country = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇o0〇o0(networkCountryIso);
                } else {
                    country = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇o0〇o0(Locale.getDefault()
                            .getCountry());
                }
                // Looks up the six group numbers for the country string returned by the helper; an
                // unknown country gets an empty list.
                com.google.android.gms.internal.ads.oou3007O_2 groups = BandwidthTracker.countryGroups.entries.get(country);
                if (groups == null) {
                    com.google.android.gms.internal.ads.oou3007O_2<Object> emptyIterator = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
                    groups = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
                }
                // Later steps read indices 0 through 5, so an empty list is replaced by six copies
                // of group 2 instead of failing on get(0).
                if (groups.isEmpty()) {
                    Integer fallbackGroup = 2;
                    Object[] fallbackGroups = {fallbackGroup, fallbackGroup, fallbackGroup, fallbackGroup, fallbackGroup, fallbackGroup};
                    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇00oOOo(fallbackGroups, 6);
                    groups = com.google.android.gms.internal.ads.oou3007O_2.O〇o8ooOo〇(fallbackGroups, 6);
                }
                // Key 0 gets a fixed 1000000, and every other key gets one entry from one table,
                // selected by one group number.
                HashMap estimates = new HashMap<>(8);
                estimates.put(0, 1000000L);
                com.google.android.gms.internal.ads.oou3007O_2<Long> firstEstimates = BandwidthTracker.firstEstimates;
                // Group index n selects from the n-th table, so with the fallback list every key
                // is looked up with group number 2 in its table.
                int firstGroup = (Integer) groups.get(0);
                estimates.put(2, (Long) ((com.google.android.gms.internal.ads.O8O8_2) firstEstimates).get(firstGroup));
                com.google.android.gms.internal.ads.oou3007O_2<Long> secondEstimates = BandwidthTracker.secondEstimates;
                int secondGroup = (Integer) groups.get(1);
                estimates.put(3, (Long) ((com.google.android.gms.internal.ads.O8O8_2) secondEstimates).get(secondGroup));
                com.google.android.gms.internal.ads.oou3007O_2<Long> thirdEstimates = BandwidthTracker.thirdEstimates;
                int thirdGroup = (Integer) groups.get(2);
                estimates.put(4, (Long) ((com.google.android.gms.internal.ads.O8O8_2) thirdEstimates).get(thirdGroup));
                com.google.android.gms.internal.ads.oou3007O_2<Long> fourthEstimates = BandwidthTracker.fourthEstimates;
                int fourthGroup = (Integer) groups.get(3);
                estimates.put(5, (Long) ((com.google.android.gms.internal.ads.O8O8_2) fourthEstimates).get(fourthGroup));
                com.google.android.gms.internal.ads.oou3007O_2<Long> fifthEstimates = BandwidthTracker.fifthEstimates;
                int fifthGroup = (Integer) groups.get(4);
                estimates.put(10, (Long) ((com.google.android.gms.internal.ads.O8O8_2) fifthEstimates).get(fifthGroup));
                com.google.android.gms.internal.ads.oou3007O_2<Long> sixthEstimates = BandwidthTracker.sixthEstimates;
                int sixthGroup = (Integer) groups.get(5);
                estimates.put(9, (Long) ((com.google.android.gms.internal.ads.O8O8_2) sixthEstimates).get(sixthGroup));
                // Key 7 reuses the first group and the first table, so it always gets the same
                // value as key 2.
                int repeatedFirstGroup = (Integer) groups.get(0);
                estimates.put(7, (Long) ((com.google.android.gms.internal.ads.O8O8_2) firstEstimates).get(repeatedFirstGroup));
                // TimeSource.DEFAULT is the clock for the shared tracker as well as for this
                // instance.
                BandwidthTracker.singleton = new BandwidthTracker(applicationContext, estimates, TimeSource.DEFAULT);
            }
            tracker = BandwidthTracker.singleton;
        }
        this.context = context;
        this.cryptoResult = bandwidthConfig;
        this.config = contextKeyManager;
        this.cache = contextCacheProvider;
        this.decoderFactory = defaultTrackController;
        // Every instance holds the same shared tracker, not one of its own.
        this.countryMetadata = tracker;
        this.decoder = new com.google.android.gms.internal.ads.oOu3007o8u300708_2(TimeSource.DEFAULT);
        this.looper = BuildInfo2.getLooper();
        this.messages = AudioAttributesHolder.DEFAULT;
        this.maxConfigUpdates = TimeRange.ZERO;
        this.clock = TimeSource.DEFAULT;
        // The two limits, 20 ms and 500 ms, are converted to microseconds before being stored.
        this.timeout = new TimeoutConfig(TimeUnits.millisToMicros(20L), TimeUnits.millisToMicros(500L));
    }
}
