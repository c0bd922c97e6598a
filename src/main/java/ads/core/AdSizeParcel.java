/*
 * Describes an ad slot size in density-independent units and in pixels, and writes it field by
 * field into a Parcel. A size is built in one of three ways: from all fifteen field values
 * directly, by a static factory that sets a single flag, or from AdSize values plus a Context. In
 * the Context case, display metrics turn special width and height codes into concrete dp and pixel
 * sizes. When several AdSize values are given, each one also becomes a nested parcel in subSizes.
 */
package ads.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import ads.signal.AdSize;
import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;
import app.stringtable.StringDecoder;
import app.text.MessageJoiner;

public final class AdSizeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();

    public final String tag;
    public final int height;
    public final int pixelHeight;
    public final boolean isFluid;
    public final int width;
    public final int pixelWidth;
    public final AdSizeParcel[] subSizes;
    public final boolean isCustomSize;
    public final boolean isInterstitial;
    public boolean isSmartBanner;
    public boolean isAutoSize;
    public boolean isFullWidth;
    public boolean allowsVariable;
    public boolean isVariable;
    public boolean isFixed;

    public AdSizeParcel() {
        // Every dimension is 0 and subSizes is null; of the flags, only isFluid is true.
        this(StringDecoder.decode("", ""), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * Maps the screen height in dp to a banner height in dp: up to 400 gives 32, 401 to 720 gives
     * 50, and above 720 gives 90. The dp height is truncated, so 1920 px at density 3.0 is 640 dp
     * and gives 50.
     */
    public static int getDefaultHeight(DisplayMetrics displayMetrics) {
        int i = (int) (displayMetrics.heightPixels / displayMetrics.density);
        if (i <= 400) {
            return 32;
        }
        return i > 720 ? 90 : 50;
    }


    /**
     * Zero-sized parcel with only isVariable set; unlike the no-argument constructor, isFluid is
     * false here.
     */
    public static AdSizeParcel createFluid() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    /**
     * Zero-sized parcel whose only true flag is isCustomSize, the eighth argument; isInterstitial
     * stays false.
     */
    public static AdSizeParcel createInterstitial() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /**
     * Zero-sized parcel whose only true flag is isAutoSize.
     */
    public static AdSizeParcel createBanner() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeHeader returns a position that finishHeader takes at the end, so every field write
        // must sit between these two calls.
        int accu = ParcelWriter.writeHeader(out, 20293);
        ParcelWriter.writeString(out, 2, this.tag, false);
        // Each primitive field goes out as a fixed header int followed by its value, and booleans
        // are written as 1 or 0.
        out.writeInt(262147);
        out.writeInt(this.height);
        out.writeInt(262148);
        out.writeInt(this.pixelHeight);
        out.writeInt(262149);
        out.writeInt(this.isFluid ? 1 : 0);
        out.writeInt(262150);
        out.writeInt(this.width);
        out.writeInt(262151);
        out.writeInt(this.pixelWidth);
        // Nested parcels are written with the same flags this call received.
        ParcelWriter.writeParcelableArray(out, 8, this.subSizes, flags, false);
        out.writeInt(262153);
        out.writeInt(this.isCustomSize ? 1 : 0);
        out.writeInt(262154);
        out.writeInt(this.isInterstitial ? 1 : 0);
        out.writeInt(262155);
        out.writeInt(this.isSmartBanner ? 1 : 0);
        out.writeInt(262156);
        out.writeInt(this.isAutoSize ? 1 : 0);
        out.writeInt(262157);
        out.writeInt(this.isVariable ? 1 : 0);
        out.writeInt(262158);
        out.writeInt(this.isFullWidth ? 1 : 0);
        out.writeInt(262159);
        out.writeInt(this.allowsVariable ? 1 : 0);
        out.writeInt(262160);
        out.writeInt(this.isFixed ? 1 : 0);
        ParcelWriter.finishHeader(out, accu);
    }


    public AdSizeParcel(Context context, AdSize fullScreen) {
        // Single-size form; the one-element array leaves subSizes null.
        this(context, new AdSize[]{fullScreen});
    }

    public AdSizeParcel(Context context, AdSize[] sizes) {
        int adjustedHeight;
        // Only the first size sets this parcel's dimensions and flags; an empty array fails here
        // with ArrayIndexOutOfBoundsException.
        AdSize adSize = sizes[0];
        this.isFluid = false;
        // Width -3 together with height -4 marks an interstitial, which takes the BANNER width and
        // height instead of its own.
        this.isInterstitial = adSize.width == -3 && adSize.height == -4;
        this.isFullWidth = false;
        this.allowsVariable = adSize.inline;
        this.isFixed = adSize.fluid;
        // Only one branch picks the dp height, checked in order: interstitial, then inline (height
        // from orientation), then fluid (height from anchorType), else the size's own height. An
        // inline size that is also fluid therefore uses orientation.
        if (this.isInterstitial) {
            this.width = AdSize.BANNER.width;
            this.height = AdSize.BANNER.height;
        } else if (this.allowsVariable) {
            this.width = adSize.width;
            this.height = adSize.orientation;
        } else if (this.isFixed) {
            this.width = adSize.width;
            this.height = adSize.anchorType;
        } else {
            this.width = adSize.width;
            this.height = adSize.height;
        }
        int adjustedHeight0 = this.width;
        adjustedHeight = adjustedHeight0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width -1 takes the pixel width from the screen and turns it back into dp; any other
        // width is treated as dp and converted to pixels in the else branch.
        if (adjustedHeight == -1) {
            AdDeviceUtils utils = SessionIds.INSTANCE.idGenerator;
            // Configuration orientation 2 is landscape; only landscape screens under 600 dp tall
            // go on to compare the real and reported display metrics.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics defaultDisplayMetrics = context.getResources().getDisplayMetrics();
                int h = (int) (defaultDisplayMetrics.heightPixels / defaultDisplayMetrics.density);
                if (h < 600) {
                    AdDeviceUtils utils2 = SessionIds.INSTANCE.idGenerator;
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
                    if (windowManager != null) {
                        Display display = windowManager.getDefaultDisplay();
                        display.getRealMetrics(metrics);
                        int realHeight = metrics.heightPixels;
                        int realWidth = metrics.widthPixels;
                        display.getMetrics(metrics);
                        int metricsHeight = metrics.heightPixels;
                        int metricsWidth = metrics.widthPixels;
                        // When the real and reported sizes match, the pixel size of a dimension
                        // resource looked up by name is subtracted from the width, but only if the
                        // identifier exists (id above 0).
                        if (metricsHeight == realHeight && metricsWidth == realWidth) {
                            adjustedHeight = displayMetrics.widthPixels;
                            AdDeviceUtils utils3 = SessionIds.INSTANCE.idGenerator;
                            int dimenId = context.getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            adjustedHeight -= dimenId > 0 ? context.getResources().getDimensionPixelSize(dimenId) : 0;
                            this.pixelWidth = adjustedHeight;
                        } else {
                            adjustedHeight = displayMetrics.widthPixels;
                            this.pixelWidth = adjustedHeight;
                        }
                    } else {
                        adjustedHeight = displayMetrics.widthPixels;
                        this.pixelWidth = adjustedHeight;
                    }
                } else {
                    adjustedHeight = displayMetrics.widthPixels;
                    this.pixelWidth = adjustedHeight;
                }
            } else {
                adjustedHeight = displayMetrics.widthPixels;
                this.pixelWidth = adjustedHeight;
            }
            // Converts back to dp, rounding up unless the fraction is under 0.01. Example: 1080 px
            // at density 2.625 is 411.43 dp and becomes 412, while 1080 px at 3.0 is exactly 360
            // and stays 360.
            double d = this.pixelWidth / displayMetrics.density;
            adjustedHeight = (int) d;
            if (d - ((double) adjustedHeight) >= 0.01d) {
                adjustedHeight++;
            }
        } else {
            adjustedHeight = this.width;
            AdDeviceUtils utils4 = SessionIds.INSTANCE.idGenerator;
            this.pixelWidth = AdDeviceUtils.applyDipToPixels(displayMetrics, adjustedHeight);
        }
        int safeHeight = this.height;
        // Height -2 asks for the screen-dependent default from getDefaultHeight, while the stored
        // height field keeps -2.
        if (safeHeight == -2) {
            safeHeight = getDefaultHeight(displayMetrics);
        }
        AdDeviceUtils utils5 = SessionIds.INSTANCE.idGenerator;
        this.pixelHeight = AdDeviceUtils.applyDipToPixels(displayMetrics, safeHeight);
        // The tag is built from dp values: the resolved width and height for full-width or
        // default-height sizes, and the requested ones for inline or fluid sizes. Interstitials
        // get a fixed string from StringDecoder, and any other size uses its own sizeString.
        if (this.width == -1 || this.height == -2) {
            this.tag = MessageJoiner.join("", "", new StringBuilder(26).append(adjustedHeight), safeHeight, "", "");
        } else if (this.allowsVariable || this.isFixed) {
            this.tag = MessageJoiner.join("", "", new StringBuilder(26).append(this.width), this.height, "", "");
        } else if (this.isInterstitial) {
            this.tag = StringDecoder.decode("", "");
        } else {
            this.tag = adSize.sizeString;
        }
        // With several sizes, every one of them, the first included, gets its own parcel through
        // the single-size constructor, so nested parcels have null subSizes and nesting stops at
        // one level.
        if (sizes.length > 1) {
            this.subSizes = new AdSizeParcel[sizes.length];
            for (int i = 0; i < sizes.length; i++) {
                this.subSizes[i] = new AdSizeParcel(context, sizes[i]);
            }
        } else {
            this.subSizes = null;
        }

        this.isCustomSize = false;
        this.isSmartBanner = false;
    }

    /**
     * Assigns each argument unchanged and without checks; subSizes stores the caller's array
     * reference itself.
     */
    public AdSizeParcel(String _tag, int _height, int _pixelHeight, boolean _isFluid, int _width, int _pixelWidth, AdSizeParcel[] _subSizes, boolean _isCustomSize, boolean _isInterstitial, boolean _isSmartBanner, boolean _isAutoSize, boolean _isVariable, boolean _isFullWidth, boolean _allowsVariable, boolean _isFixed) {
        this.tag = _tag;
        this.height = _height;
        this.pixelHeight = _pixelHeight;
        this.isFluid = _isFluid;
        this.width = _width;
        this.pixelWidth = _pixelWidth;
        this.subSizes = _subSizes;
        this.isCustomSize = _isCustomSize;
        this.isInterstitial = _isInterstitial;
        this.isSmartBanner = _isSmartBanner;
        this.isAutoSize = _isAutoSize;
        this.isVariable = _isVariable;
        this.isFullWidth = _isFullWidth;
        this.allowsVariable = _allowsVariable;
        this.isFixed = _isFixed;
    }
}
