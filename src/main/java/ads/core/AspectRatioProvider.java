/*
 * Supplies an image's drawable binder and computes a width-to-height ratio from a wrapped
 * drawable. getService prefers the binder stored in drawable and otherwise asks the owner for its
 * entry's binder.
 */
package ads.core;

import android.graphics.drawable.Drawable;

public final class AspectRatioProvider extends RemoteInterface2Stub {
    public final NativeAdContent owner;

    public AspectRatioProvider(NativeAdContent cacheState) {
        this.owner = cacheState;
    }

    /**
     * Yields 0 for a null binder, a null unwrapped drawable, or an intrinsic size of -1, which
     * Drawable reports when it has none; a 300 by 150 drawable gives 2.0.
     */
    public static float aspectRatio(CallbackBinder callbackBinder) {
        Drawable drawable;
        if (callbackBinder == null || (drawable = (Drawable) CallbackHolder.unwrap(callbackBinder)) == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return 0.0f;
        }
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override // ads.core.RemoteServiceInterface2
    public final CallbackBinder getService() throws android.os.RemoteException {
        CallbackBinder callbackBinder = this.drawable;
        if (callbackBinder != null) {
            return callbackBinder;
        }
        NativeImageInterface entry = this.owner.getEntry();
        if (entry == null) {
            return null;
        }
        return entry.getBinder();
    }

    public CallbackBinder drawable;
}
