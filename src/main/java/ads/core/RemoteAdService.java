package ads.core;

import android.content.Intent;
import android.os.IInterface;

import ads.core.CallbackBinder;

public interface RemoteAdService extends IInterface {
    void onEvent(CallbackBinder wrappedObject, String first, String second);

    void reset();

    void handleIntent(Intent intent);
}
