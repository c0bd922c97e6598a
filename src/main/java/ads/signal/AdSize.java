/*
 * Models an ad slot as a width and height in density-independent units plus a text label, with
 * preset constants and conversion to device pixels through a Context's display metrics. Negative
 * values are accepted only as -1 or -3 for width and -2 or -4 for height, and the pixel getters
 * resolve them to the screen width, a default height scaled by density, or -1. Equality compares
 * width, height and label, while the hash uses only the label.
 */
package ads.signal;

import ads.core.AdDeviceUtils;
import ads.core.AdSizeParcel;
import ads.core.SessionIds;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;
import app.support.util.LogStringUtils;

/**
 * Represents ad size.
 */
public final class AdSize {
    /**
     * Describes a 320x50 banner ad.
     */
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, XorCodec.decode("", ""));
    /**
     * Describes a 320x100 banner ad.
     */
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(320, 100, XorCodec.decode("", ""));
    /**
     * Describes a 468x60 banner ad.
     */
    @RecentlyNonNull
    public static final AdSize LARGE_BANNER = new AdSize(468, 60, XorCodec.decode("", ""));
    /**
     * Describes a 300x250 rectangle ad.
     */
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, XorCodec.decode("", ""));
    /**
     * Describes a 728x90 leaderboard ad.
     */
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, XorCodec.decode("", ""));
    /**
     * Describes a 160x600 ad.
     */
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, XorCodec.decode("", ""));
    /**
     * Describes a smart banner ad (full width, automatic height).
     */
    @Deprecated()
    @RecentlyNonNull
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, XorCodec.decode("", ""));
    /**
     * Anchored adaptive size; its pixel width and height are reported as -1.
     */
    @RecentlyNonNull
    public static final AdSize ANCHORED_ADAPTIVE = new AdSize(-3, -4, XorCodec.decode("", ""));
    /**
     * Represents an invalid ad size.
     */
    @RecentlyNonNull
    public static final AdSize INVALID = new AdSize(0, 0, XorCodec.decode("", ""));
    /**
     * A size that represents a 50 by 50 banner.
     */
    @RecentlyNonNull
    public static final AdSize SMALL_BANNER = new AdSize(50, 50, XorCodec.decode("", ""));

    static {
        new AdSize(-3, 0, XorCodec.decode("", ""));
    }

    /**
     * Text form of this size, returned by toString.
     */
    public final String sizeString;

    /**
     * Instance of Ad size.
     */
    public AdSize(int width, int height) {
        // The label comes from buildSizeString, so two sizes built from the same numbers through
        // this constructor get equal labels and compare equal.
        this(width, height, buildSizeString(width, height));
    }

    /**
     * The height.
     */
    public final int height;
    /**
     * Builds the size string.
     */
    private static String buildSizeString(int width, int height) {
        // Width -1 and height -2 are written as a fixed decoded token instead of their digits; any
        // other value, such as 320, is written as its decimal digits.
        String widthString = width == -1 ? XorCodec.decode("", "") : String.valueOf(width);
        String heightString = height == -2 ? XorCodec.decode("", "") : String.valueOf(height);
        int widthFormatted = String.valueOf(widthString).length();
        int heightFormatted = String.valueOf(heightString).length();
        // The capacity of the two part lengths plus 4 is only a sizing hint; the builder grows if
        // the decoded separator and suffix are longer.
        StringBuilder sizeBuilder = new StringBuilder(widthFormatted + 4 + heightFormatted).append(widthString);
        return sizeBuilder.append(XorCodec.decode("", "")).append(heightString).append(XorCodec.decode("", ""))
                .toString();
    }

    /**
     * Returns the height in pixels.
     */
    public int getHeightInPixels(@RecentlyNonNull Context context) {
        int heightPixels = this.height;

        // Height -4 returns -1 instead of a pixel conversion; -3 is also mapped to -1 here.
        if (heightPixels == -4 || heightPixels == -3) {
            return -1;
        } else if (heightPixels == -2) {
            // Height -2 takes the default height for the current display and multiplies it by
            // density, truncating toward zero; for example, a default of 50 at density 2.0 gives
            // 100.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) (AdSizeParcel.getDefaultHeight(displayMetrics) * displayMetrics.density);
        } else {
            AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Any other height, including 0 for INVALID, is treated as dips and converted with the
            // display metrics.
            return AdDeviceUtils.applyDipToPixels(metrics, heightPixels);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) obj;
        // The label takes part in equality, so two sizes with equal dimensions but different
        // labels are not equal.
        return this.width == adSize.width && this.height == adSize.height
                && this.sizeString.equals(adSize.sizeString);
    }

    @Override
    public int hashCode() {
        // Hashing only the label stays consistent with equals because equal objects always share
        // the same label.
        return this.sizeString.hashCode();
    }

    /**
     * The width.
     */
    public final int width;

    /**
     * Returns the width of the ad in pixels.
     */
    public int getWidthInPixels(@RecentlyNonNull Context context) {
        int widthPixels = this.width;

        // Width -1 returns the full screen width in pixels directly, with no dip conversion.
        if (widthPixels == -1) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        // Width -3 reports -1 instead of a pixel value.
        if (widthPixels == -3) {
            return -1;
        } else {
            AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Any other width, including 0, is treated as dips and converted with the display
            // metrics.
            return AdDeviceUtils.applyDipToPixels(metrics, widthPixels);
        }
    }

    /**
     * Instance of Ad size.
     */
    public AdSize(int width, int height, String sizeString) {
        // Only the listed values may be negative; any other negative width, such as -5, throws,
        // while 0 is allowed and is used by INVALID.
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException(LogStringUtils.appendLabeledInt("",
                    "",
                    new StringBuilder(37), width));
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException(LogStringUtils.appendLabeledInt("",
                    "",
                    new StringBuilder(38), height));
        }
        this.width = width;
        this.height = height;
        this.sizeString = sizeString;
    }

    /** Returns size string. */
    @Override
    @RecentlyNonNull
    public String toString() {
        return this.sizeString;
    }

    /**
     * This field and the three below are mutable, are set by no constructor here, and start at the
     * Java defaults of 0 and false.
     */
    public int orientation;

    public boolean inline;

    public int anchorType;

    public boolean fluid;
}
