/*
 * Implements StringCallback: sendString writes the string into a request parcel and sends it
 * through transactOneway with transaction code 1.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

public final class StringCallbackProxy
      extends app.ipc2.RemoteInvoker
      implements StringCallback {

    public StringCallbackProxy(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void sendString(String str) {
        Parcel parcel = newRequestParcel();
        parcel.writeString(str);
        transactOneway(1, parcel);
    }
}
