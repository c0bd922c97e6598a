/*
 * Holds one process-wide set of shared helpers, created eagerly when the class loads and reached
 * through the static instance; AdSignalCollector, for example, reads viewReporter from it. The
 * constructor builds every helper in a local variable, then assigns them all to final fields, so
 * each field is set once and never replaced. The WebView helper is picked by Android API level,
 * and futureCache is the one field that can be changed later. Field names do not always match
 * their types, so read the declared type to see what a field holds.
 */
package ads.webview;

import ads.core.AdEntryList;
import ads.core.AdSessionBridge;
import ads.core.AdSessionManager;
import ads.core.LayoutHelper;
import ads.core.TaggedDispatcher;

import ads.overlay.IntentLauncher;
import ads.overlay.OverlayLauncher;
import ads.overlay.TransformHelper;

import ads.perf.PerfSampler;

import app.util3.AdWebViewFactory;
import app.util3.HmacCalculator;
import app.util3.MultiWindowChecker;
import app.util3.OreoWebViewFactory;
import app.util3.VolumeState;
import app.util3.WebViewHelper;
import app.util5.Clock;
import app.util5.NativeClock;

import android.os.Build;

import androidx.appcompat.widget.o0o8u3007_2;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Ou30070O8Oo_2;
import com.google.android.gms.internal.ads.Ou3007O_2;
import com.google.android.gms.internal.ads.Ou3007u3007u3007o_2;
import com.google.android.gms.internal.ads.ou30070u3007OoO_2;
import com.google.android.gms.internal.ads.ou3007u3007oou3007o_2;
import com.google.android.gms.internal.ads.u30078O0u300708OO_2;
import com.google.android.gms.internal.ads.u3007u30070u300788_2;

public final class SignalServices {
    /**
     * Built during class initialization, which the JVM runs once, so every caller shares the same
     * helpers.
     */
    public static final SignalServices instance = new SignalServices();

    public final IntentLauncher stringProvider;
    public final OverlayLauncher intProvider;
    public final com.google.android.gms.ads.internal.util.u3007O_2 viewReporter;
    public final Ou3007O_2 settings;
    /**
     * Declared as WebViewHelper but filled with one of the four AdWebViewFactory types picked in
     * the constructor.
     */
    public final WebViewHelper sdkHelper;
    public final Ou3007u3007u3007o_2 networkHelper;
    public final OO0O_2 cacheProvider;
    public final VolumeState fileHelper;
    public final Ou30070O8Oo_2 keyStore;
    /**
     * Holds NativeClock.instance, the shared clock object, not a new one; getVersionInfo returns
     * it.
     */
    public final Clock buildInfo;
    public final com.google.android.gms.ads.internal.u3007Ooo_2 clock;
    public final ou30070u3007OoO_2 fileLoader;
    public final com.google.android.gms.ads.internal.util.u3007Ooo_2 threadHelper;
    public final TaggedDispatcher configCache;
    public final u3007u30070u300788_2 pathHelper;
    public final ou3007u3007oou3007o_2 loaderFactory;
    public final HmacCalculator sdkInfo;
    public final TransformHelper timeProvider;
    public final PerfSampler sampler;
    public final ou30070u3007OoO_2 secondaryLoader;
    public final o0o8u3007_2 primaryPool;
    /**
     * Taken from a field of a wrapper built in the constructor; the wrapper itself is not kept.
     */
    public final AdSessionManager secondaryPool;
    public final u30078O0u300708OO_2 longProvider;
    public final O80_2 analytics;
    public final com.google.android.gms.ads.internal.util.u3007oO_2 logger;
    public final AdEntryList environment;
    public final LayoutHelper stringHelper;
    /** The source of the per-context signal (ContextualFutureSupplier); until one is set the signal writes nothing. */
    public ContextSignalSource futureCache = context -> ads.core.BundleSink.INSTANCE;
    /**
     * Created per SignalServices instance, so with the single static instance there is one monitor
     * for the process.
     */
    public final SensorMonitor sensorMonitor = new SensorMonitor();

    public SignalServices() {
        IntentLauncher stringProv = new IntentLauncher(0);
        OverlayLauncher intProv = new OverlayLauncher(0);
        com.google.android.gms.ads.internal.util.u3007O_2 viewRep = new com.google.android.gms.ads.internal.util.u3007O_2();
        Ou3007O_2 settings = new Ou3007O_2();
        AdWebViewFactory sdkHelper;
        // Highest tier first: for example API 27 fails the 28 check and gets OreoWebViewFactory,
        // API 25 gets MultiWindowChecker, and anything below 24 gets the base AdWebViewFactory.
        if (Build.VERSION.SDK_INT >= 28) {
            sdkHelper = new com.google.android.gms.ads.internal.util.O8u3007oO8u300788_2();
        } else if (Build.VERSION.SDK_INT >= 26) {
            sdkHelper = new OreoWebViewFactory();
        } else if (Build.VERSION.SDK_INT >= 24) {
            sdkHelper = new MultiWindowChecker();
        } else {
            sdkHelper = new AdWebViewFactory();
        }

        Ou3007u3007u3007o_2 netHelper = new Ou3007u3007u3007o_2();
        OO0O_2 cacheProv = new OO0O_2();
        VolumeState fileHelper = new VolumeState();
        Ou30070O8Oo_2 keyStore = new Ou30070O8Oo_2();
        // Reuses the existing NativeClock instance rather than creating a clock.
        NativeClock nativeClock = NativeClock.instance;
        com.google.android.gms.ads.internal.u3007Ooo_2 clock = new com.google.android.gms.ads.internal.u3007Ooo_2();
        // The same type as secondaryLoader, built with argument 0 here and 1 there; the two fields
        // are separate instances.
        ou30070u3007OoO_2 fileLoader = new ou30070u3007OoO_2(0);
        com.google.android.gms.ads.internal.util.u3007Ooo_2 threadHelper = new com.google.android.gms.ads.internal.util.u3007Ooo_2();
        TaggedDispatcher configCache = new TaggedDispatcher(6, null);
        u3007u30070u300788_2 pathHelper = new u3007u30070u300788_2(0);
        ou3007u3007oou3007o_2 loaderFactory = new ou3007u3007oou3007o_2();
        HmacCalculator sdkInfo = new HmacCalculator();
        TransformHelper timeProv = new TransformHelper(0);
        PerfSampler sampler = new PerfSampler(2);
        ou30070u3007OoO_2 secondaryLoader = new ou30070u3007OoO_2(1);
        // primaryPool keeps this o0o8u3007_2 itself, while secondaryPool below is built from a
        // different constructor and only its inner field is kept.
        o0o8u3007_2 primaryPool = new o0o8u3007_2(1);
        // Built from an AdSessionBridge(1) and a second object; the constructor then keeps only
        // its 〇oO00O field.
        o0o8u3007_2 secondaryPool = new o0o8u3007_2(new AdSessionBridge(1),
                new com.google.android.gms.internal.ads.u3007Ou3007oo8Ou3007O_2());
        u30078O0u300708OO_2 longProv = new u30078O0u300708OO_2(1);
        O80_2 analytics = new O80_2();
        com.google.android.gms.ads.internal.util.u3007oO_2 logger = new com.google.android.gms.ads.internal.util.u3007oO_2();
        AdEntryList environment = new AdEntryList();
        LayoutHelper stringHelper = new LayoutHelper();
        this.stringProvider = stringProv;
        this.intProvider = intProv;
        this.viewReporter = viewRep;
        this.settings = settings;
        this.sdkHelper = sdkHelper;
        this.networkHelper = netHelper;
        this.cacheProvider = cacheProv;
        this.fileHelper = fileHelper;
        this.keyStore = keyStore;
        this.buildInfo = nativeClock;
        this.clock = clock;
        this.fileLoader = fileLoader;
        this.threadHelper = threadHelper;
        this.configCache = configCache;
        this.pathHelper = pathHelper;
        this.loaderFactory = loaderFactory;
        this.sdkInfo = sdkInfo;
        this.timeProvider = timeProv;
        this.sampler = sampler;
        this.secondaryLoader = secondaryLoader;
        this.primaryPool = primaryPool;
        // The wrapper's 〇oO00O field is cast to AdSessionManager, so a value of another type there
        // would throw ClassCastException during class initialization.
        this.secondaryPool = (AdSessionManager) secondaryPool.〇oO00O;
        this.longProvider = longProv;
        this.analytics = analytics;
        this.logger = logger;
        this.environment = environment;
        this.stringHelper = stringHelper;
    }

    /**
     * Returns the NativeClock held in buildInfo, shared by all callers.
     */
    public static Clock getVersionInfo() {
        return instance.buildInfo;
    }

    /**
     * Returns the single cacheProvider created by the constructor, so every caller gets the same
     * instance.
     */
    public static OO0O_2 getCacheProvider() {
        return instance.cacheProvider;
    }
}
