/*
 * Connects to a bound service through BaseConnectionClient, passing the fixed value 166 along with
 * the caller's looper and callbacks. When a binder arrives, createInterface turns it into a
 * ServiceProxy15. The service descriptor and the start action both come from StringTable.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdServiceClient extends ads.webview.BaseConnectionClient {
    
    public AdServiceClient(Context context, Looper looper,
                           com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 callbacks,
                           com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 onConnectionFailedListener) {
        // The context goes through SafeContext.unwrap before the base class receives it.
        super(SafeContext.unwrap(context), looper, 166, callbacks, onConnectionFailedListener);
    }

    
    @Override
    public final IInterface createInterface(IBinder iBinder) {
        ServiceProxy15 proxy15 = null;
        // A null binder returns null at once, without querying it.
        if (iBinder == null) {
            return null;
        }
        // 获取本地接口
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                StringTable.StringDecoder.decode("", ""));

        // 判断接口类型并返回相应的代理对象
        if (queryLocalInterface instanceof ServiceProxy15) {
            proxy15 = (ServiceProxy15) queryLocalInterface;
        } else {
            proxy15 = new ServiceProxy15(iBinder);
        }
        return proxy15;
    }

    
    @Override
    public final String getServiceDescriptor() {
        return StringTable.StringDecoder.decode("", "");
    }

    
    @Override
    public final String getStartServiceAction() {
        return StringTable.StringDecoder.decode("", "");
    }
}
