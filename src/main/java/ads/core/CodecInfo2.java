/*
 * Describes one media codec by its required name, MIME type and capabilities, plus three feature
 * flags fixed in the constructor from the capabilities, the SDK level and two caller switches. A
 * static helper checks a video size with an optional frame rate, and logState writes a debug line
 * naming the codec, its MIME type and the device.
 */
package ads.core;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.util.Log;

import java.util.Objects;

@TargetApi(16)
public final class CodecInfo2 {
    public final boolean adaptiveSupported;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final boolean featureSupported;
    public final String mimeType;
    public final String name;
    public final boolean tunnelingSupported;

    @TargetApi(21)
    public static boolean isSizeAndRateSupported(MediaCodecInfo.VideoCapabilities videoCapabilities, int i, int i2, double d) {
        // A rate at or below zero, -1 included, means no rate was given, so only the size is
        // checked; a rate of 30.0 would instead go to areSizeAndRateSupported with the size.
        if (d == -1.0d || d <= 0.0d) {
            return videoCapabilities.isSizeSupported(i, i2);
        }
        return videoCapabilities.areSizeAndRateSupported(i, i2, d);
    }

    public CodecInfo2(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities, boolean z, boolean z2) {
        this.name = (String) Objects.requireNonNull(str);
        this.mimeType = str2;
        this.capabilities = codecCapabilities;
        boolean z3 = false;
        // Each flag short-circuits, so null capabilities or a lower SDK level yields false before
        // isFeatureSupported is called; tunneling is also forced false when z is true.
        this.tunnelingSupported = !z && codecCapabilities != null && BuildInfo2.SDK_INT >= 19 && codecCapabilities.isFeatureSupported(StringTable.StringDecoder.decode("", ""));
        this.adaptiveSupported = codecCapabilities != null && BuildInfo2.SDK_INT >= 21 && codecCapabilities.isFeatureSupported(StringTable.StringDecoder.decode("", ""));
        // Unlike the other flags, z2 set to true makes featureSupported true even when
        // capabilities is null.
        if (z2 || (codecCapabilities != null && BuildInfo2.SDK_INT >= 21 && codecCapabilities.isFeatureSupported(StringTable.StringDecoder.decode("", "")))) {
            z3 = true;
        }
        this.featureSupported = z3;
    }

    public final void logState(String str) {
        String str2 = this.name;
        String str3 = this.mimeType;
        String str4 = BuildInfo2.DEVICE;
        // Capacity is only a size hint, and String.valueOf counts a null MIME type as text rather
        // than throwing.
        StringBuilder stringBuilder = new StringBuilder((((str.length() + 20) + String.valueOf(str2).length()) + String.valueOf(str3).length()) + String.valueOf(str4).length());
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str2);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str3);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str4);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        StringBuilder stringBuilder2 = stringBuilder;
        Log.d(StringTable.StringDecoder.decode("", ""), stringBuilder2.toString());
    }
}
