/*
 * Describes an image by its drawable, Uri and scale, which subclasses must supply. Width and
 * height report -1 unless a subclass overrides them.
 */
package ads.legacy;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public abstract class NativeImage {
    @RecentlyNonNull
    public abstract Drawable getDrawable();

    @RecentlyNonNull
    public abstract Uri getUri();

    public abstract double getScale();

    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }
}
