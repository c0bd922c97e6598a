/*
 * Detaches an ad view from its parent and records its layout params, context, parent and child
 * index, so it can later be put back in the same slot. If the parent is missing or is not a
 * ViewGroup, nothing is removed and an OverlayException is thrown.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.strings.XorCodec;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

public final class ViewReplacer {
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final ViewGroup parent;
    public final int index;

    public ViewReplacer(Oo8Ou3007u3007_2 adView) throws OverlayException {
        layoutParams = adView.getLayoutParams();
        final ViewParent parent = adView.getParent();
        context = adView.〇OO〇〇〇0();
        // A null parent fails the instanceof check as well; both cases end in the exception below.
        if (parent != null && (parent instanceof ViewGroup)) {
            this.parent = (ViewGroup) parent;
            // The index must be read before removeView, because afterwards the child is no longer
            // in the parent.
            index = this.parent.indexOfChild(adView.o〇〇〇8O0〇8());
            this.parent.removeView(adView.o〇〇〇8O0〇8());
            adView.O〇80808(true);
            return;
        }
        throw new OverlayException(XorCodec.decode("",
                ""));
    }
}
