package ads.core;

import android.os.IInterface;

public interface IAdsListener extends IInterface {
    void onError(int errorCode);

    void onResult(ParcelableInfo result);

    void onSignalsReady(PlayerRemote signals);
}
