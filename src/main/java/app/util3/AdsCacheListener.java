/*
 * Binder callback that ignores a null ParcelableInfo and otherwise passes its label, with the
 * stored context, to the utility object's 〇oO method, with both boolean flags set true.
 */
package app.util3;

import ads.core.AbstractBinderStub;
import ads.core.ParcelableInfo;

import android.content.Context;

import com.google.android.gms.ads.internal.util.u3007Ooo_2;

public final class AdsCacheListener extends AbstractBinderStub {
    public final u3007Ooo_2 adsUtil;
    public final Context context;

    @Override
    public final void o〇8oo〇O8(ParcelableInfo msg) {
        if (msg == null)
            return;

        this.adsUtil.〇oO(this.context, msg.label, true, true);
    }

    public AdsCacheListener(u3007Ooo_2 adsUtil, Context context) {
        this.adsUtil = adsUtil;
        this.context = context;
    }
}
