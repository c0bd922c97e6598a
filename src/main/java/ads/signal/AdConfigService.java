/*
 * A Service that has no behaviour of its own beyond refusing to bind.
 */
package ads.signal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The ads SDK's configuration service. Only its class name is used in the app: AdDeviceUtils lists it
 * among the SDK entry points it looks for in a call stack. It serves no binding.
 */
public class AdConfigService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a client that binds never receives an interface.
        return null;
    }
}
