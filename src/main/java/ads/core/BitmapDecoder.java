/*
 * Decodes the whole array through BitmapFactory, which returns null for bytes it cannot decode.
 */
package ads.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes image bytes into a bitmap with the given options (when only bounds are asked, fills them in). */
public class BitmapDecoder {
    public Bitmap decode(byte[] bytes, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
