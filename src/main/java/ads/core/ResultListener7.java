package ads.core;

import android.os.IInterface;

public interface ResultListener7 extends IInterface {
    void onCancel();

    void onFinish();

    void onResult(ParcelableInfo errorInfo);

    void onStart();

    void onStop();
}
