/*
 * Takes a snapshot of a NativeImageInterface at construction: the drawable, uri, scale, width and
 * height are each fetched once and stored in final fields that the getters return. Each remote
 * call has its own try block, so a RemoteException is logged and replaced by a fallback without
 * stopping the remaining reads.
 */
package ads.core;

import ads.legacy.NativeImage;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import app.util3.AppLog;

public final class DrawableImage extends NativeImage {
    public final Drawable drawable;
    public final double scale;
    public final NativeImageInterface source;
    public final int width;
    public final int height;
    public final Uri uri;

    public DrawableImage(final NativeImageInterface source) {
        super();
        this.source = source;
        Drawable drawable;
        try {
            final CallbackBinder binder = this.source.getBinder();
            // A null binder gives a null drawable without any remote error.
            if (binder != null) {
                // CallbackHolder.unwrap returns the object behind the binder, and the cast
                // requires that object to be a Drawable.
                drawable = (Drawable)CallbackHolder.unwrap(binder);
            } else {
                drawable = null;
            }
        }
        catch (RemoteException ex5) {
            AppLog.errorThrowable("", ex5);
            drawable = null;
        }
        this.drawable = drawable;
        Uri uri;
        try {
            uri = this.source.getUri();
        }
        catch (RemoteException ex3) {
            AppLog.errorThrowable("", ex3);
            uri = null;
        }
        this.uri = uri;
        double scale;
        try {
            scale = this.source.getScale();
        }
        catch (RemoteException ex) {
            AppLog.errorThrowable("", ex);
            // A failed scale read falls back to 1.0, so the image is left unscaled.
            scale = 1.0;
        }
        this.scale = scale;
        int width;
        try {
            width = this.source.getWidth();
        }
        catch (RemoteException ex2) {
            AppLog.errorThrowable("", ex2);
            // -1 marks a width that could not be read; height uses the same fallback.
            width = -1;
        }
        this.width = width;
        int height;
        try {
            height = this.source.getHeight();
        }
        catch (RemoteException ex4) {
            AppLog.errorThrowable("", ex4);
            height = -1;
        }
        this.height = height;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }
}
