/*
 * Emits an event carrying a new empty ArrayMap to an event sink taken from the native ad content.
 * The logo image sink is preferred over the second icon sink. Nothing is emitted unless the
 * content has a logo, one of the two sinks exists and the fallback status reports flag B enabled.
 */
package ads.core;

import app.strings.Strings;

public final class ActionRunner3 implements Task {

    public final NativeAdContent primary;
    public final AdsStatusBase fallback;

    public ActionRunner3(NativeAdContent nativeAdContent, AdsStatusBase adsStatus) {
        this.primary = nativeAdContent;
        this.fallback = adsStatus;
    }

    @Override
    public final void run() {
        // Without a logo the method stops here, even when a logo image or second icon sink exists.
        if (this.primary.getLogo() == null) {
            return;
        }
        EventSink logoImage = this.primary.getLogoImage();
        EventSink secondIcon = this.primary.getSecondIcon();
        // Stays null when neither sink exists, and the check below then skips the emit.
        EventSink eventSink = null;
        if (logoImage != null) {
            eventSink = logoImage;
        } else if (secondIcon != null) {
            eventSink = secondIcon;
        }
        if (this.fallback.isEnabledFlagB() && eventSink != null) {
            androidx.collection.ArrayMap cacheMapBuilder = new androidx.collection.ArrayMap();
            eventSink.emitMap(Strings.XorCodec.decode("", ""), cacheMapBuilder);
        }
    }
}
