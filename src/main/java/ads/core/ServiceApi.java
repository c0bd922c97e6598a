/*
 * An Android binder interface that passes CallbackBinder objects and a string tag.
 */
package ads.core;

import android.os.IInterface;

public interface ServiceApi extends IInterface
{
    CallbackBinder getPayloadInfo();
    
    String getTag();
    
    boolean handleCallback(final CallbackBinder p0);
}
