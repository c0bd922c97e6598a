package ads.core;

import android.os.Bundle;
import android.os.IInterface;

public interface MessageCallback extends IInterface {
    void onFailure(String arg1);

    void onEvent(String arg1, String arg2, Bundle arg3);
}
