/*
 * Holds an ad slot's display mode as a mode code plus two sizes. fromParams checks AdSizeParcel
 * flags in order: fluid gives mode 3, auto size gives 2, interstitial gives 0, and anything else
 * gives a fixed size with mode 1. A parcel that is both fluid and interstitial therefore gets mode
 * 3, and isInterstitial returns false for it.
 */
package ads.core;

public final class DisplayMode {
    public final int mode;
    public final int primary;
    public final int secondary;

    /**
     * Variant 1 stores first as secondary and second as primary. Every other variant stores them
     * in order. All factories here pass variant 1.
     */
    public DisplayMode(int mode, int first, int second, int variant) {
        if (variant != 1) {
            if (variant == 2) {
                this.mode = mode;
                this.primary = first;
                this.secondary = second;
                return;
            } else if (variant != 3) {
                this.mode = mode;
                this.primary = first;
                this.secondary = second;
                return;
            } else {
                this.mode = mode;
                this.primary = first;
                this.secondary = second;
                return;
            }
        } else {
            this.mode = mode;
            this.secondary = first;
            this.primary = second;
        }
    }

    public static DisplayMode fromParams(AdSizeParcel params) {
        if (params.isFluid) {
            return new DisplayMode(3, 0, 0, 1);
        }
        if (params.isAutoSize) {
            return new DisplayMode(2, 0, 0, 1);
        }
        if (params.isInterstitial) {
            return none();
        }
        return of(params.width, params.height);
    }

    public static DisplayMode none() {
        return new DisplayMode(0, 0, 0, 1);
    }

    /**
     * For example, of(320, 50) yields mode 1 with secondary 320 and primary 50, because variant 1
     * swaps the arguments.
     */
    public static DisplayMode of(int first, int second) {
        return new DisplayMode(1, first, second, 1);
    }

    public final boolean isInterstitial() {
        return this.mode == 0;
    }

    public final boolean isCropped() {
        return this.mode == 3;
    }
}
