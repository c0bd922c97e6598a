package ads.core;

import android.os.IInterface;

public interface CallbackInterface2 extends IInterface {
    void addListener(ParcelableInfo info);

    void notifyFinished();
}
