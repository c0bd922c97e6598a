/*
 * Static helpers for the ad stack: dip and pixel conversion, main-thread and Play services checks,
 * emulator and build checks, and a hashed device identifier. getHashedSecureSetting reads a secure
 * setting and swaps in a fixed fallback when it is missing or matchesBuildMarker holds, then
 * passes the value to hashToHex. appendDeviceInfo writes OS and package fields into the caller's
 * Bundle and gives a URI built from every bundle entry to a UrlCallback. toDensityPixels reads the
 * display density once and keeps it in cachedDensity. AdRequestBuilder compares the class-name
 * constants against stack frames to find who called the ad entry classes.
 */
package ads.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdActivity;
import ads.signal.AdConfigService;

import app.availability.PlayServicesAvailability;
import app.service2.AbstractRemoteClient;
import app.ui.ad.AdView;

import browser.AdBrowserActivity;
import com.google.android.gms.ads.AdService;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class AdDeviceUtils {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER = new ForwardingHandler(Looper.getMainLooper());
    public static final String ADS_CONFIG_CLASS = AdConfigService.class.getName();
    public static final String ADS_LOADER_CLASS = AbstractRemoteClient.class.getName();
    public static final String ADS_BROWSER_CLASS = AdBrowserActivity.class.getName();
    public static final String ADS_SERVICE_CLASS = AdService.class.getName();
    public static final String ANALYTICS_CLASS = AdView.class.getName();
    public static final String ADS_ACTIVITY_CLASS = AdActivity.class.getName();

    /**
     * A negative value means the density has not been read yet; toDensityPixels replaces it with
     * the real density on first use.
     */
    public float cachedDensity = -1.0f;

    /** Whether the app runs on an emulator (a generic build or an SDK model). */
    public static final boolean isEmulator() {
        return Build.DEVICE.startsWith("generic") || Build.MODEL.contains("sdk");
    }

    public static final int applyDipToPixels(DisplayMetrics displayMetrics, int n) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so n is scaled by density and then truncated: 10
        // dip at density 2.75 is 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(1, (float) n, displayMetrics);
    }

    public static final int dipToPixels(Context context, int n) {
        return AdDeviceUtils.applyDipToPixels(context.getResources().getDisplayMetrics(), n);
    }

    public static final int pixelsToDip(DisplayMetrics displayMetrics, int n) {
        // Rounds instead of truncating: 27 px at density 2.75 is 9.8, which becomes 10.
        return Math.round((float) n / displayMetrics.density);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final boolean isPlayServicesAvailable(Context context, int n) {
        // Only status 0 counts as available; every other status returns false.
        boolean bl = PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(context, n) == 0;
        return bl;
    }

    public static final boolean isPlayServicesCompatible(Context context) {
        int n = PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(context, 12451000);
        // Status 2 is accepted as well as 0, so this check passes in a case where
        // isPlayServicesAvailable fails.
        boolean bl = n == 0 || n == 2;
        return bl;
    }

    /**
     * Delegates to toDensityPixels, so both methods share the one cached density.
     */
    public final int pixelsToDp(Context context, int n) {
        return toDensityPixels(context, n);
    }

    /**
     * Uses the default display's density: 300 px at density 3.0 returns 100.
     */
    public final int toDensityPixels(Context context, int n) {
        // The first test skips locking once the density is cached. The second test inside the lock
        // stops two threads from both reading the display.
        if (this.cachedDensity < 0.0f) {
            synchronized (this) {
                if (this.cachedDensity < 0.0f) {
                    WindowManager windowManager =
                            (WindowManager) context.getSystemService(StringTable.StringDecoder.decode("", ""));
                    if (windowManager == null) {
                        // With no window manager the method returns 0 and leaves the cache unset,
                        // so the next call tries again.
                        return 0;
                    }
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    this.cachedDensity = displayMetrics.density;
                }
            }
        }
        return Math.round((float) n / this.cachedDensity);
    }

    /**
     * Null or empty input returns false before the flag value is read.
     */
    public static boolean startsWithPrefix(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        return string.startsWith((String) AdConfigFlags.VALUE_FLAG.getValue());
    }

    /**
     * Changes the caller's bundle in place by adding four entries. Entries the caller had already
     * put in the bundle also become query parameters.
     */
    public static final void appendDeviceInfo(Context context, String version, String secondary, Bundle bundle,
                                              UrlCallback urlCallback) {
        // Uses the application context when one exists and otherwise the given context.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        bundle.putString(StringTable.StringDecoder.decode("", ""), Build.VERSION.RELEASE);
        bundle.putString(StringTable.StringDecoder.decode("", ""), String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString(StringTable.StringDecoder.decode("", ""), appContext.getPackageName());
        // With no version given, one is formatted from the package version code.
        if (version == null) {
            int n = PlayServicesAvailability.instance.getPackageVersionCode(context);
            version = app.text.MessageFormatter.format("", "", new StringBuilder(23).append(n));
        }
        bundle.putString(StringTable.StringDecoder.decode("", ""), version);
        // The URI starts with one fixed query parameter, and the bundle entries are appended after
        // it.
        Uri.Builder builder = new Uri.Builder().scheme(StringTable.StringDecoder.decode("", "")).path(StringTable.StringDecoder.decode("", "")).appendQueryParameter(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        // The order of parameters follows the bundle's key set. Bundle.getString returns null for
        // any value that is not a String.
        for (String key : bundle.keySet()) {
            builder.appendQueryParameter(key, bundle.getString(key));
        }
        // The result goes to the callback on the calling thread rather than being returned.
        urlCallback.onUrl(builder.toString());
    }

    /**
     * On API 31 and above the build fingerprint is tested for either of two substrings. Below 31,
     * only the device name prefix is tested.
     */
    public static final boolean matchesBuildMarker() {
        if (Build.VERSION.SDK_INT >= 31) {
            String string = Build.FINGERPRINT;
            if (string.contains(StringTable.StringDecoder.decode("", "")) || string.contains(StringTable.StringDecoder.decode("", ""))) {
                return true;
            }
        } else if (Build.DEVICE.startsWith(StringTable.StringDecoder.decode("", ""))) {
            return true;
        }
        return false;
    }

    /**
     * Makes at most two attempts to get the digest, retrying only on NoSuchAlgorithmException. It
     * returns null after two failures or after an ArithmeticException. getBytes uses the platform
     * default charset.
     */
    public static String hashToHex(String input) {
        int n = 0;
        while (n < 2) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(StringTable.StringDecoder.decode("", ""));
                messageDigest.update(input.getBytes());
                // BigInteger(1, ...) reads the digest bytes as unsigned, so the formatted number
                // is never negative.
                return String.format(Locale.US, StringTable.StringDecoder.decode("", ""), new BigInteger(1, messageDigest.digest()));
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                ++n;
                continue;
            } catch (ArithmeticException arithmeticException) {
                return null;
            }
        }
        return null;
    }

    /**
     * AdRequestBuilder compares the hash returned here against test device ids.
     */
    public static final String getHashedSecureSetting(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String string;
        if (contentResolver != null) {
            string = Settings.Secure.getString(contentResolver, StringTable.StringDecoder.decode("", ""));
        } else {
            string = null;
        }
        // A missing setting and a matched build use the same fixed string, so all such devices
        // produce one identical hash.
        if (string == null || AdDeviceUtils.matchesBuildMarker()) {
            string = StringTable.StringDecoder.decode("", "");
        }
        return AdDeviceUtils.hashToHex(string);
    }
}
