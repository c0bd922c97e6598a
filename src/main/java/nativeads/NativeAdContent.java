/*
 * Subclasses supply the three texts, plus the optional icon and media, from which a native ad view
 * is filled.
 */
package nativeads;

import ads.signal.Marker;

/** A native ad that the SDK has loaded: its texts, its icon and its media, shown in a native ad view. */
public abstract class NativeAdContent {
    public abstract String headline();

    public abstract String body();

    public abstract String callToAction();

    /** The icon image, or null. */
    public abstract Object icon();

    /** The main image or video, or null. */
    public abstract Marker mediaContent();
}
