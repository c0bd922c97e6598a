// Stand-in for an obfuscated class of the ads SDK: ad size helpers. O8〇oO8〇88 makes the size parcel
// of a list of sizes (ads.core.ReadRecord width / height pairs, or "WxH" texts); 〇o0〇o0 gives the
// width / height pair of a size parcel.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.AdSizeParcel;
import ads.core.ReadRecord;
import ads.signal.AdSize;

import java.util.ArrayList;
import java.util.List;

public final class Oo00O88_2 {
    private Oo00O88_2() {
    }

    /** The size parcel of {@code sizes}; the first size leads. */
    public static AdSizeParcel O8〇oO8〇88(Context context, List<?> sizes) {
        List<AdSize> parsed = new ArrayList<>();
        for (Object size : sizes) {
            if (size instanceof ReadRecord) {
                ReadRecord record = (ReadRecord) size;
                parsed.add(new AdSize(record.first, record.second));
            } else if (size != null) {
                String[] parts = size.toString().split("x");
                if (parts.length == 2) {
                    try {
                        parsed.add(new AdSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())));
                    } catch (NumberFormatException ignored) {
                        // not a size: skipped
                    }
                }
            }
        }
        if (parsed.isEmpty()) {
            return new AdSizeParcel();
        }
        return new AdSizeParcel(context, parsed.toArray(new AdSize[0]));
    }

    /** The width / height pair of {@code size}. */
    public static ReadRecord 〇o0〇o0(AdSizeParcel size) {
        return new ReadRecord(size.width, size.height, size.isFluid);
    }
}
