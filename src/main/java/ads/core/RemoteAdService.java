package ads.core;

import android.content.Intent;
import android.os.IInterface;

import binder.WrappedObject;

public interface RemoteAdService extends IInterface {
    void onEvent(WrappedObject wrappedObject, String first, String second);

    void reset();

    void handleIntent(Intent intent);
}
