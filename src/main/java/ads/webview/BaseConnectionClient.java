/*
 * Abstract base for a typed connection client that passes context, looper, the int and both
 * listeners straight to its superclass and fixes its last constructor argument to null. Subclasses
 * choose the interface type T.
 */
package ads.webview;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class BaseConnectionClient<T extends IInterface>
        extends com.google.android.gms.common.internal.O8u3007oO8u300788_2<T> {

    public BaseConnectionClient(Context context,
                             Looper looper,
                             int i,
                             com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 callbacks,
                             com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 listener) {
        super(context, looper, i, callbacks, listener, null);
    }
}
