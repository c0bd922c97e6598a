package ads.core;

import android.os.IInterface;

public interface AdsServiceCallbacks extends IInterface {
    void onRemoteEvent();
}
