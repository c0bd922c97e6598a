package ads.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** One image of a native ad: the drawable, where it came from, its scale and size. */
public final class PageEntry {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int height;
    public final int width;

    public PageEntry(Drawable drawable, Uri uri, double scale, int height, int width) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.height = height;
        this.width = width;
    }
}
