package ads.core;

import android.os.IInterface;

public interface ResultCallback8 extends IInterface {
    void onResult(ParcelableInfo remote);
}
