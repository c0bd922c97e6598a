/*
 * Runs as a ScheduledTask on behalf of an AdOverlayActivity. It looks up a Bitmap in the shared
 * primary pool, keyed by the mode in the overlay's request options, and turns it into a blurred
 * Drawable using the options' enableThird and scale. It then posts the result to be applied
 * through ApplyDrawableRunnable. If no bitmap is stored for that key, the task returns without
 * doing anything.
 */
package ads.overlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ads.webview.AdRequestOptions;
import ads.webview.SignalServices;
import app.util3.ScheduledTask;
import app.util3.WebViewHelper;

import java.util.Map;

public final class CachedBitmapTask extends ScheduledTask {
    public final AdOverlayActivity overlay;

    public CachedBitmapTask(AdOverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void execute() {
        SignalServices sc = SignalServices.instance;
        androidx.appcompat.widget.o0o8u3007_2 pool = sc.primaryPool;
        Integer key = overlay.overlayInfo.〇8〇〇00.mode;
        // The pool's map is keyed by the Integer mode, so a missing or null key simply yields no
        // bitmap.
        Bitmap bitmap = (Bitmap) ((Map) pool.〇O8O00oo〇).get(key);
        if (bitmap == null)
            return;

        WebViewHelper sdk = sc.sdkHelper;
        Activity act = overlay.activity;
        AdRequestOptions opts = overlay.overlayInfo.〇8〇〇00;
        final Drawable drawable = sdk.createBlurredDrawable(act, bitmap, opts.enableThird, opts.scale);
        // The drawable is not applied here; it is posted together with this task to
        // ApplyDrawableRunnable.
        com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new ApplyDrawableRunnable(this, drawable));
    }

}
