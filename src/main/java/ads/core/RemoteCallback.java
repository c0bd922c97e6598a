package ads.core;

import android.os.IInterface;

public interface RemoteCallback extends IInterface
{
    CacheCallbacks.CallbackBinder getPayloadInfo();
    
    String getTag();
    
    boolean handleCallback(final CacheCallbacks.CallbackBinder p0);
}
