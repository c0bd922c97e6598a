/*
 * Handles incoming transaction code 1 by reading a ParcelFileDescriptor from the request data and
 * passing it through the client held by this stub; any other code returns false.
 */
package ads.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class FileDescriptorStub extends RemoteInterfaceStub {
    public FileDescriptorStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        if (transactionCode == 1) {
            ParcelFileDescriptor fd = ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            // The cast requires the concrete subclass to also be a ClientHolder, otherwise this
            // line throws ClassCastException.
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(((ClientHolder) this).client.〇8〇0.O〇80Oo0O(fd));
            return true;
        }

        return false;
    }
}
