/*
 * Reads app configuration from two sources: boolean entries in the package's manifest metadata,
 * fetched through the package manager, and per-app flag strings looked up through valueReader. A
 * LazyValue turns each flag string into a value and supplies the default when no usable string
 * exists. Typed getters parse the string as int, long, double or boolean, and bounded variants
 * clamp the parsed value into a range. Several methods are aliases for getBooleanFlag or
 * getIntFlag. Lookup failures are logged and turned into null or an empty string rather than
 * thrown.
 */
package app.upload;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.upload.KeyStrings;
import app.instant.ClientHolder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.Oo0_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

/**
 * The context and the loggers come from the inherited field O8〇oO8〇88.
 */
public final class AppConfig extends Oo0_2 {
    /**
     * Gives the flag string for an app and a flag key. It starts as NullStringResolver.INSTANCE
     * and is public, so it can be replaced after construction.
     */
    public StringResolver valueReader;
    /**
     * Filled lazily by isCachedEnabled, where null means not yet read. A missing metadata entry is
     * stored as FALSE, so later calls skip the lookup.
     */
    public Boolean cachedEnabled;
    public Boolean cachedMetaFlag;
    /** Whether this process is the app's main process (worked out once, see SessionRecordTask). */
    public Boolean isMainProcess;

    /**
     * Returns the application's metadata Bundle, or null when there is no package manager, no
     * ApplicationInfo, or the package is not found; each of these cases is logged.
     */
    public final Bundle getMetaDataBundle() {
        try {
            if (this.O8〇oO8〇88.O8〇oO8〇88.getPackageManager() == null) {
                this.O8〇oO8〇88.O〇〇〇o().Oo0.logMessage(KeyStrings.decode("", ""));
                return null;
            }
            // 128 is PackageManager.GET_META_DATA, without which ApplicationInfo.metaData is not
            // filled in.
            ApplicationInfo applicationInfo = ClientHolder.getClient(this.O8〇oO8〇88.O8〇oO8〇88)
                    .getApplicationInfo(this.O8〇oO8〇88.O8〇oO8〇88.getPackageName(),
                            128);
            if (applicationInfo != null) {
                return applicationInfo.metaData;
            }
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logMessage(KeyStrings.decode("", ""));
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(KeyStrings.decode("", ""), e);
            return null;
        }
    }

    /**
     * Returns a fixed value; requireNonNull only makes a missing O8〇oO8〇88 fail fast.
     */
    public final long getVersionCode() {
        Objects.requireNonNull(this.O8〇oO8〇88);
        return 61000L;
    }

    /**
     * Loads a class by name and calls a static method on it by reflection, passing str and an
     * empty string. Each reflection failure is logged and yields "", while a null result is not
     * caught and fails at checkNotNull.
     */
    public final String invokeProviderMethod(String str, String str2) {
        try {
            Class<?> loadClass = Class.forName(KeyStrings.decode("", ""));
            Class<?>[] clsArr = new Class[2];
            clsArr[0] = String.class;
            clsArr[1] = String.class;
            // The null receiver means the looked-up method must be static.
            String str4 = (String) loadClass.getMethod(KeyStrings.decode("", ""), clsArr)
                    .invoke(null, str, "");
            Preconditions.checkNotNull(str4);
            return str4;
        } catch (ClassNotFoundException e) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(KeyStrings.decode("", ""), e);
            return "";
        } catch (NoSuchMethodException e2) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(KeyStrings.decode("", ""), e2);
            return "";
        } catch (IllegalAccessException e3) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(KeyStrings.decode("", ""), e3);
            return "";
        } catch (InvocationTargetException e4) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(KeyStrings.decode("", ""), e4);
            return "";
        }
    }

    /**
     * Clamps the flag into 25..100: a flag of 10 gives 25, 300 gives 100, and 60 stays 60.
     */
    public final int getBoundedCount(String str) {
        return Math.max(
                Math.min(getIntFlag(str, CacheConfigs.twentyFiveConfigB),
                        100),
                25);
    }

    /**
     * Returns null when the bundle is missing (logged) or the key is absent, otherwise the stored
     * boolean. Bundle.getBoolean yields false for a non-boolean value, and an empty key fails
     * checkNotEmpty.
     */
    public final Boolean readBooleanMetaData(String str) {
        Preconditions.checkNotEmpty(str);
        Bundle metaDataBundle2 = getMetaDataBundle();
        if (metaDataBundle2 == null) {
            this.O8〇oO8〇88.O〇〇〇o().Oo0.logMessage(KeyStrings.decode("", ""));
            return null;
        } else if (!metaDataBundle2.containsKey(str)) {
            return null;
        } else {
            return Boolean.valueOf(metaDataBundle2.getBoolean(str));
        }
    }

    public AppConfig(u3007oO_2 measurementService) {
        super(measurementService, 0);
        // Ensures valueReader is never null before a real resolver is set.
        this.valueReader = NullStringResolver.INSTANCE;
    }

    /**
     * i is the lower bound and i2 the upper: a flag of 7 with bounds 10 and 50 returns 10.
     */
    public final int getBoundedIntFlag(String str, LazyValue lazyValue, int i, int i2) {
        return Math.max(Math.min(getIntFlag(str, lazyValue), i2), i);
    }

    /**
     * A null app id, an empty string or unparsable text each hand null to LazyValue.resolve, which
     * yields the default; a parsed number goes to resolve instead. For example, "42" becomes
     * resolve(42) and "4x2" becomes resolve(null).
     */
    public final int getIntFlag(String str, LazyValue lazyValue) {
        if (str == null) {
            return ((Integer) lazyValue.resolve(null)).intValue();
        }
        String resolve = this.valueReader.resolve(str, lazyValue.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Integer) lazyValue.resolve(null)).intValue();
        }
        try {
            return ((Integer) lazyValue.resolve(Integer.parseInt(resolve))).intValue();
        } catch (NumberFormatException unused) {
            return ((Integer) lazyValue.resolve(null)).intValue();
        }
    }

    /**
     * Same steps as getIntFlag using Double.parseDouble, so "1e3" resolves with 1000.0.
     */
    public final double getDoubleFlag(String str, LazyValue lazyValue) {
        if (str == null) {
            return ((Double) lazyValue.resolve(null)).doubleValue();
        }
        String resolve = this.valueReader.resolve(str, lazyValue.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Double) lazyValue.resolve(null)).doubleValue();
        }
        try {
            return ((Double) lazyValue.resolve(Double.parseDouble(resolve))).doubleValue();
        } catch (NumberFormatException unused) {
            return ((Double) lazyValue.resolve(null)).doubleValue();
        }
    }

    /**
     * Same steps as getIntFlag using Long.parseLong, so "1.5" is rejected and falls back to the
     * default.
     */
    public final long getLongFlag(String str, LazyValue lazyValue) {
        if (str == null) {
            return ((Long) lazyValue.resolve(null)).longValue();
        }
        String resolve = this.valueReader.resolve(str, lazyValue.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Long) lazyValue.resolve(null)).longValue();
        }
        try {
            return ((Long) lazyValue.resolve(Long.parseLong(resolve))).longValue();
        } catch (NumberFormatException unused) {
            return ((Long) lazyValue.resolve(null)).longValue();
        }
    }

    /**
     * Unlike the numeric getters, any non-empty string is accepted. It is compared with one
     * decoded constant, and the result goes to resolve, so an unrecognised string counts as false
     * rather than as the default.
     */
    public final boolean getBooleanFlag(String str, LazyValue lazyValue) {
        if (str == null) {
            return ((Boolean) lazyValue.resolve(null)).booleanValue();
        }
        String resolve = this.valueReader.resolve(str, lazyValue.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Boolean) lazyValue.resolve(null)).booleanValue();
        }
        return ((Boolean) lazyValue.resolve(Boolean.valueOf(KeyStrings.decode("",
                "").equals(resolve)))).booleanValue();
    }

    // The same flag reads under the names other callers use.
    /** A string setting for the app {@code str}: the value the config holds for it, else the setting's default. */
    public final String getSetting(String str, LazyValue lazyValue) {
        if (str == null) {
            return (String) lazyValue.resolve(null);
        }
        // Unlike the typed getters, an empty string is passed on to resolve rather than replaced
        // by null.
        return (String) lazyValue.resolve(this.valueReader.resolve(str, lazyValue.key));
    }

    public final boolean isEnabled(String str, LazyValue lazyValue) {
        return getBooleanFlag(str, lazyValue);
    }

    public final boolean OoO08o(String str, LazyValue lazyValue) {
        return getBooleanFlag(str, lazyValue);
    }

    public final boolean evaluate(String str, LazyValue lazyValue) {
        return getBooleanFlag(str, lazyValue);
    }

    public final boolean getBoolean(String str, LazyValue lazyValue) {
        return getBooleanFlag(str, lazyValue);
    }

    public final int getInt(String str, LazyValue lazyValue) {
        return getIntFlag(str, lazyValue);
    }

    /**
     * An absent metadata entry counts as enabled; only an explicit false returns false.
     */
    public final boolean isMeasurementEnabled() {
        Boolean readBooleanMetaData = readBooleanMetaData(KeyStrings.decode("", ""));
        return readBooleanMetaData == null || readBooleanMetaData.booleanValue();
    }

    /**
     * Same default-true rule as isMeasurementEnabled.
     */
    public final boolean isAnalyticsEnabled() {
        Boolean readBooleanMetaData = readBooleanMetaData(KeyStrings.decode("", ""));
        return readBooleanMetaData == null || readBooleanMetaData.booleanValue();
    }

    /**
     * Opposite default: an absent entry gives false, and only an explicit true returns true.
     */
    public final boolean isMetadataFlagTrue() {
        Objects.requireNonNull(this.O8〇oO8〇88);
        Boolean readBooleanMetaData = readBooleanMetaData(KeyStrings.decode("", ""));
        return readBooleanMetaData != null && readBooleanMetaData.booleanValue();
    }

    public final boolean isCachedEnabled() {
        if (this.cachedEnabled == null) {
            Boolean readBooleanMetaData = readBooleanMetaData(KeyStrings.decode("", ""));
            this.cachedEnabled = readBooleanMetaData;
            if (readBooleanMetaData == null) {
                this.cachedEnabled = Boolean.FALSE;
            }
        }
        // True when the cached metadata value is true, or whenever O8〇oO8〇88.〇oO is false,
        // regardless of the cache.
        return this.cachedEnabled.booleanValue() || !this.O8〇oO8〇88.〇oO;
    }

    /**
     * equals is called on the constant, so a null from the resolver gives false rather than
     * throwing.
     */
    public final boolean canUseFeature(String str) {
        return KeyStrings.decode("", "").equals(
                this.valueReader.resolve(str, KeyStrings.decode("", "")));
    }

    public final boolean isFlagValueSet(String str) {
        return KeyStrings.decode("", "").equals(
                this.valueReader.resolve(str, KeyStrings.decode("", "")));
    }

    /**
     * Clamps the flag into 500..2000: a flag of 50 gives 500 and 5000 gives 2000.
     */
    public final int getMaxBatchSize(String str) {
        return Math.max(Math.min(getIntFlag(str, CacheConfigs.fiveHundredConfig), 2000), 500);
    }

    /**
     * Resolving with null returns the config's default, with no per-app override, so no instance
     * is needed.
     */
    public static final long getDefaultLongFlagA() {
        return ((Long) CacheConfigs.dayHourTimeoutConfig.resolve(null)).longValue();
    }

    public static final long getDefaultLongFlagB() {
        return ((Long) CacheConfigs.fourWeekConfig.resolve(null)).longValue();
    }

    /**
     * With client version 201000 and playServicesAvailable null the result is 25; with version
     * 201500 or above it is 100 whatever the flag.
     */
    public final int getMaxEventsPerBatch() {
        u3007O_2 client = this.O8〇oO8〇88.〇o08o();
        Boolean bool = client.O8〇oO8〇88.O〇8O08OOo().playServicesAvailable;
        // Older clients get the small limit unless the flag is explicitly false.
        if (client.O〇o88O0() < 201500 && (bool == null || bool.booleanValue())) {
            return 25;
        }
        return 100;
    }
}
