/*
 * Puts an ApplicationMediaCapabilities parcelable into the given Bundle, declaring one supported
 * video MIME type and four HDR types, under a key from XorCodec.decode.
 */
package ads.core;

import android.media.ApplicationMediaCapabilities;
import android.os.Bundle;
import app.strings.XorCodec;

public final class MediaCapabilitiesKt {

    public static void putMediaCapabilities(final Bundle bundle) {
        final ApplicationMediaCapabilities.Builder builder = new ApplicationMediaCapabilities.Builder();
        // build() runs after all the add calls, so the Bundle receives the full capability set.
        bundle.putParcelable(XorCodec.decode("", ""),
                builder.addSupportedVideoMimeType(
                XorCodec.decode("", "")).addSupportedHdrType(XorCodec.decode("", ""))
                .addSupportedHdrType(XorCodec.decode("", "")).
                addSupportedHdrType(XorCodec.decode("", ""))
                .addSupportedHdrType(XorCodec.decode("", "")).build());
    }
}
