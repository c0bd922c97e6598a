package ads.core;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onCancel();

    void onComplete();

    void onError(int i);

    void onEvent(ParcelableInfo errorInfo);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
