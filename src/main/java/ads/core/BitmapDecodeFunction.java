/*
 * Decodes a response's bytes into a bitmap, setting its density, dropping alpha when not needed,
 * and, when a flag is on, downsampling large images under a configured pixel limit. The bounds
 * pass and the real decode share one options object.
 */
package ads.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecodeFunction implements Transformer {
    public final BitmapDecoder decoder;
    public final double density;
    public final boolean hasAlpha;

    public BitmapDecodeFunction(BitmapDecoder decoder, double density, boolean hasAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.hasAlpha = hasAlpha;
    }

    @Override // ads.core.Transformer
    public final Object apply(Object obj) {
        byte[] bytes;
        BitmapDecoder decoder = this.decoder;
        bytes = ((Response) obj).data;
        double density = this.density;
        boolean hasAlpha = this.hasAlpha;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density times 160, the baseline dpi, so 2.0 gives 320.
        options.inDensity = (int) (density * 160.0d);
        if (!hasAlpha) {
            // Without alpha, 16-bit RGB_565 halves memory compared with the default ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (FlagProvider.INSTANCE.flags.get(ConfigFlags.LIMIT_DECODED_SIZE).booleanValue()) {
            // This first pass only fills outWidth and outHeight; the flag is cleared so the second
            // decode returns pixels.
            options.inJustDecodeBounds = true;
            decoder.decode(bytes, options);
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            if (i > 0) {
                // E.g. 4000x3000 with a 1,000,000 limit: (i-1)/limit is 11, 33 minus 28 leading
                // zeros is 5, halved to 2, so sample size 4 and 750,000 pixels; at or under the
                // limit the shift is 0 and the size 1.
                int intValue = FlagProvider.INSTANCE.flags.get(ConfigFlags.MAX_DECODED_PIXELS).intValue();
                // Power-of-two sample size that brings the pixel count near the configured limit.
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((i - 1) / intValue)) / 2);
            }
        }
        return decoder.decode(bytes, options);
    }
}
