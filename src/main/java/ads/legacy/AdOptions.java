/*
 * Holds a fixed set of ad request options. Callers set the public fields of the nested Builder,
 * whose initializers supply the defaults, then pass it to the AdOptions constructor. The
 * constructor copies every field into a matching final field, so later changes to the builder do
 * not reach an AdOptions that is already built.
 */
package ads.legacy;

import ads.signal.ConsentSettings;

@Deprecated
public final class AdOptions {

    public static final class Builder {
        public boolean adapterUnused = false;
        public int preferredImageOrientation = -1;
        public int mediaAspectRatio = 0;
        public boolean requestMultipleImages = false;
        public int adChoicesPlacement = 1;
        public ConsentSettings videoOptions;
        public boolean startMuted = false;
    }
    public final boolean adapterUnused;
    public final int preferredImageOrientation;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final ConsentSettings videoOptions;
    public final boolean startMuted;
    /**
     * A null builder throws NullPointerException on the first field read. videoOptions is copied
     * as a reference, so the builder and this object share one ConsentSettings.
     */
    public AdOptions(Builder builder) {
        this.adapterUnused = builder.adapterUnused;
        this.preferredImageOrientation = builder.preferredImageOrientation;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.startMuted = builder.startMuted;
    }

}
