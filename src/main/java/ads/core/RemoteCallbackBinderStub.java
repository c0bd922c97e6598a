/*
 * Binder stub that decodes incoming transactions into RemoteCallback calls. Code 1 calls onStart.
 * Code 2 reads an int from the parcel for onStateChanged. Code 3 reads a ParcelableInfo through
 * ParcelUtils for onResult.
 */
package ads.core;

import android.os.Parcel;

public abstract class RemoteCallbackBinderStub extends RemoteInterfaceStub implements RemoteCallback
{
    public RemoteCallbackBinderStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }
    
    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        switch (n) {
            default: {
                // Unknown codes return false and write nothing to the reply.
                return false;
            }
            case 3: {
                final ParcelableInfo errorInfo = ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
                onResult(errorInfo);
                break;
            }
            case 2: {
                final int int1 = parcel.readInt();
                onStateChanged(int1);
                break;
            }
            case 1: {
                onStart();
                break;
            }
        }
        // Every handled code writes the no-exception marker, so the caller's readException passes.
        parcel2.writeNoException();
        return true;
    }
}
