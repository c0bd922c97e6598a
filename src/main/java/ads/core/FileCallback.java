package ads.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import app.util3.ParcelableStringInt;

public interface FileCallback extends IInterface {

    void onSuccess(ParcelFileDescriptor pfd);

    void onFailure(ParcelableStringInt error);
}
