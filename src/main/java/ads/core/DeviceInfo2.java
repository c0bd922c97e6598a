/*
 * Collects device and environment signals from Android services: locale, intent resolution,
 * package versions, display metrics, and telephony and connectivity state. The single-argument
 * constructor reads these live. The two-argument constructor reads network and build data live and
 * copies everything else from a DeviceInfoSnapshot. toSnapshot packs the current fields back into
 * a snapshot, so values can be carried from one instance to the next. Errors from intent
 * resolution and audio reads are reported through SignalServices.instance.cacheProvider and then
 * swallowed, so building the object carries on.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.instant.ClientHolder;
import app.instant.PackageQuery;
import app.strings.Strings;
import app.util5.FeatureChecker;
import app.util5.VersionUtils;
import ads.webview.SignalServices;

public final class DeviceInfo2 {
    /**
     * True when resolveIntent returns a match, and false both when nothing matches and when
     * resolution throws.
     */
    public final boolean hasWebIntentHandler;
    public final boolean hasStoreIntentHandler;
    public final String country;
    public final boolean isLimitedDevice;
    public final boolean isAirplaneModeOn;
    public final boolean isSilentMode;
    public final String language;
    /**
     * Holds versionCode, a separator and packageName joined together, or null when no handler,
     * activity info or package info is found.
     */
    public final String browserPackageInfo;
    public final String appPackageInfo;
    /**
     * Set to -2 when the access permission check fails, to -1 when there is no active network, and
     * otherwise to NetworkInfo.getType().
     */
    public int activeNetworkType;
    /**
     * Set to 0 on R or later when the disableNetworkType flag is on; in every other case it is
     * TelephonyManager.getNetworkType().
     */
    public int networkType;
    /**
     * Density, width and height all stay 0 when resources or display metrics are null.
     */
    public float density;
    public int screenWidth;
    public int screenHeight;
    public String networkOperator;
    /**
     * Fingerprint and device are assigned only by the snapshot constructor, so they stay null
     * after the single-argument constructor.
     */
    public String fingerprint;
    public String device;

    public DeviceInfo2(Context context) {
        String buildTag;
        PackageManager packageManager = context.getPackageManager();

        // The three probes run before any field is assigned, and any error they report is caught
        // inside them.
        probeAudioState(context);

        readNetworkState(context);

        readBatteryState(context);

        Locale locale = Locale.getDefault();

        boolean hasWebIntentHandler = resolveIntent(packageManager, Strings.XorCodec.decode("", "")) != null;
        this.hasWebIntentHandler = hasWebIntentHandler;
        boolean hasStoreIntentHandler = resolveIntent(packageManager, Strings.XorCodec.decode("", "")) != null;
        this.hasStoreIntentHandler = hasStoreIntentHandler;
        this.country = locale.getCountry();

        com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;

        AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
        boolean isLimitedDevice = AdDeviceUtils.isEmulator();
        this.isLimitedDevice = isLimitedDevice;
        boolean isAirplaneModeOn = FeatureChecker.hasPairFeature(context);
        this.isAirplaneModeOn = isAirplaneModeOn;
        boolean isSilentMode = FeatureChecker.hasSdk21Feature(context);
        this.isSilentMode = isSilentMode;
        this.language = locale.getLanguage();
        // Every branch below assigns buildTag, either a built string or null, so the final field
        // is always set exactly once.
        ResolveInfo resolveInfo = resolveIntent(packageManager, Strings.XorCodec.decode("", ""));
        String browserPackageInfo = null;
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                try {
                    PackageQuery packageQuery = ClientHolder.getClient(context);

                    PackageInfo browserResponse = packageQuery.getPackageInfo(activityInfo.packageName, 0);
                    if (browserResponse != null) {
                        int currentPackageVersionCode = browserResponse.versionCode;
                        String currentPackageName = activityInfo.packageName;
                        // The capacity is only a sizing hint. An int needs at most 11 characters,
                        // for example "-2147483648", so 12 plus the name length fits the number,
                        // one separator character and the name. For version 1234 and a
                        // 20-character name the capacity is 32. The builder grows if the separator
                        // is longer.
                        int capacity = 12 + String.valueOf(currentPackageName).length();
                        buildTag = new StringBuilder(capacity).append(currentPackageVersionCode).append(Strings.XorCodec.decode("", "")).append(currentPackageName).toString();
                    } else {
                        buildTag = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    buildTag = null;
                }
            } else {
                buildTag = null;
            }
        } else {
            buildTag = null;
        }
        this.browserPackageInfo = buildTag;

        // Any Exception, not only NameNotFoundException, leaves appPackageInfo null.
        String appPackage = null;
        try {
            PackageQuery packageQuery2 = ClientHolder.getClient(context);
            // Here the lookup goes through the PackageManager of the query's context with flag 128
            // (GET_META_DATA), unlike the browser lookup above, which calls the query object
            // directly.
            PackageInfo packageInfo = packageQuery2.context.getPackageManager().getPackageInfo(app.strings.Strings.XorCodec.decode("", ""), 128);
            if (packageInfo != null) {
                int versionCode = packageInfo.versionCode;
                String packageName = packageInfo.packageName;
                int capacity = 12 + String.valueOf(packageName).length();
                appPackage = new StringBuilder(capacity).append(versionCode).append(app.strings.Strings.XorCodec.decode("", "")).append(packageName).toString();
            }
        } catch (Exception e2) {
        }

        this.appPackageInfo = appPackage;

        Resources resources = context.getResources();
        // All final fields are assigned by this point, so returning early is legal and leaves only
        // the display fields at 0.
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        this.density = displayMetrics.density;
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Builds an Intent from a decoded action with the given string parsed as its data URI. It
     * resolves the Intent with flag 65536 (MATCH_DEFAULT_ONLY). Any Throwable is reported and
     * turned into null, so callers treat an error the same as having no handler.
     */
    public static ResolveInfo resolveIntent(PackageManager packageManager, String action) {
        try {
            return packageManager.resolveActivity(new Intent(Strings.XorCodec.decode("", ""), Uri.parse(action)), 65536);
        } catch (Throwable t) {
            com.google.android.gms.internal.ads.OO0O_2 infoParcelingRunnable = SignalServices.instance.cacheProvider;
            String appName = Strings.XorCodec.decode("", "");
            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(infoParcelingRunnable.〇oO, infoParcelingRunnable.Oo0).O8〇oO8〇88(t, appName);
            return null;
        }
    }

    /**
     * Queries the audio mode, music and speakerphone state, the ringer mode, and stream volumes 3
     * (STREAM_MUSIC) and 2 (STREAM_RING). A Throwable from these calls is reported rather than
     * thrown, so the constructor can go on.
     */
    public final void probeAudioState(Context context) {
        String audioService = Strings.XorCodec.decode("", "");
        AudioManager audioManager = (AudioManager) context.getSystemService(audioService);
        if (audioManager != null) {
            try {
                audioManager.getMode();
                audioManager.isMusicActive();
                audioManager.isSpeakerphoneOn();
                audioManager.getStreamVolume(3);
                audioManager.getRingerMode();
                audioManager.getStreamVolume(2);
            } catch (Throwable th) {
                com.google.android.gms.internal.ads.OO0O_2 infoParcelingRunnable = SignalServices.instance.cacheProvider;
                String appName = Strings.XorCodec.decode("", "");
                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(infoParcelingRunnable.〇oO, infoParcelingRunnable.Oo0).O8〇oO8〇88(th, appName);
            }
        }
    }

    public final void readBatteryState(Context context) {
        String filterAction = Strings.XorCodec.decode("", "");
        // Null receiver: only reads the last sticky broadcast
        Intent intent = context.registerReceiver(null, new IntentFilter(filterAction));
        // registerReceiver returns null when no sticky broadcast matches the filter, and then no
        // extras are read.
        if (intent != null) {
            // getIntExtra returns -1 when the extra is absent.
            intent.getIntExtra(Strings.XorCodec.decode("", ""), -1);
            intent.getIntExtra(Strings.XorCodec.decode("", ""), -1);
            intent.getIntExtra(Strings.XorCodec.decode("", ""), -1);
        }
    }

    @TargetApi(16)
    public final void readNetworkState(Context context) {
        String telephonyName = Strings.XorCodec.decode("", "");
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(telephonyName);
        String connectivityName = Strings.XorCodec.decode("", "");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(connectivityName);

        this.networkOperator = telephonyManager.getNetworkOperator();
        // On R or later the disableNetworkType flag can force 0 without asking telephony; on older
        // releases telephony is always asked.
        this.networkType = VersionUtils.isROrLater()
                ? (FlagStore.instance.flags.get(FlagKeys.disableNetworkType) ? 0 : telephonyManager.getNetworkType())
                : telephonyManager.getNetworkType();
        int phoneType = telephonyManager.getPhoneType();
        // This default stays in place when the permission check below returns false, so -2 means
        // there was no permission to check.
        this.activeNetworkType = -2;
        com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;
        String accessPermission = Strings.XorCodec.decode("", "");
        boolean granted = com.google.android.gms.ads.internal.util.u3007O_2.〇oO(context, accessPermission);
        if (granted) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                int networkInfoType = activeNetworkInfo.getType();
                this.activeNetworkType = networkInfoType;
                NetworkInfo.DetailedState detailState = activeNetworkInfo.getDetailedState();
                detailState.ordinal();
            } else {
                // -1 tells "no active network" apart from the -2 case, which means the permission
                // was missing.
                this.activeNetworkType = -1;
            }
            connectivityManager.isActiveNetworkMetered();
        }
    }

    /**
     * Runs the same three live probes as the other constructor, so networkOperator, networkType
     * and activeNetworkType come from the current state rather than the snapshot, even though
     * toSnapshot records them. Build fingerprint and device are also read live. The remaining
     * fields are copied from the snapshot.
     */
    public DeviceInfo2(Context context, DeviceInfoSnapshot snapshot) {
        probeAudioState(context);
        readNetworkState(context);
        readBatteryState(context);
        this.fingerprint = Build.FINGERPRINT;
        this.device = Build.DEVICE;
        com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2.O8〇oO8〇88(context);
        this.hasWebIntentHandler = snapshot.hasWebIntentHandler;
        this.hasStoreIntentHandler = snapshot.hasStoreIntentHandler;
        this.country = snapshot.country;
        this.isLimitedDevice = snapshot.isLimitedDevice;
        this.isAirplaneModeOn = snapshot.isAirplaneModeOn;
        this.isSilentMode = snapshot.isSilentMode;
        this.language = snapshot.language;
        this.browserPackageInfo = snapshot.browserPackageInfo;
        this.appPackageInfo = snapshot.appPackageInfo;
        this.density = snapshot.density;
        this.screenWidth = snapshot.screenWidth;
        this.screenHeight = snapshot.screenHeight;
    }

    /**
     * The argument order must match DeviceInfoSnapshot's constructor exactly. Several neighbours
     * share a type (booleans, Strings, ints), so a swap would compile without error and quietly
     * mix up fields.
     */
    public final DeviceInfoSnapshot toSnapshot() {
        return new DeviceInfoSnapshot(hasWebIntentHandler, hasStoreIntentHandler, networkOperator, country, isLimitedDevice,
                isAirplaneModeOn, isSilentMode, language, browserPackageInfo, appPackageInfo, activeNetworkType,
                networkType, density, screenWidth, screenHeight, fingerprint, device);
    }
}
