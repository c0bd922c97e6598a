/*
 * Turns incoming binder transactions into calls on the abstract callback methods this stub gets
 * from AdsCallbackInterface. handleTransaction reads each argument from the data parcel in a fixed
 * order and invokes the matching method. It then writes a no-exception header to the reply,
 * followed by a result for codes 7, 8, 9 and 13. Handled codes return true and unknown codes
 * return false.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import ads.core.CallbackBinder;
import stringtable.StringDecoder;

/**
 * Subclasses supply every callback body; this class only fixes the wire format, so its read order
 * must match whatever writes these parcels.
 */
public abstract class PageBinderStub extends RemoteInterfaceStub implements AdsCallbackInterface {

    public PageBinderStub() {
        super(StringDecoder.decode("", ""));
    }

    // Dispatches incoming binder transactions by code.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onCompleted();
                // The header is written only after the callback returns, so an exception thrown by
                // the callback leaves without a success reply.
                reply.writeNoException();
                break;
            case 2:
                onFloatResult(data.readFloat());
                reply.writeNoException();
                break;
            case 3:
                onStringResult(data.readString());
                reply.writeNoException();
                break;
            case 4: {
                ClassLoader loader = ParcelUtils.CLASS_LOADER;
                // Booleans travel as ints: any nonzero value, such as 1 or -1, becomes true.
                onBooleanResult(data.readInt() != 0);
                reply.writeNoException();
                break;
            }
            case 5:
                // The binder is read before the string here, while case 6 reads the string first;
                // swapping either order would misparse the parcel.
                onBinderResult(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                break;
            case 6:
                onNamedBinder(data.readString(), CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 7:
                float floatResult = getFloatValue();
                reply.writeNoException();
                // The header precedes the payload so the reading side can check status before
                // reading the float.
                reply.writeFloat(floatResult);
                break;
            case 8: {
                // Encoded as 1 or 0, matching how case 4 decodes booleans.
                int ready = isReady() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.CLASS_LOADER;
                reply.writeInt(ready);
                break;
            }
            case 9:
                String stringResult = getStringValue();
                reply.writeNoException();
                reply.writeString(stringResult);
                break;
            case 10:
                onMessage(data.readString());
                reply.writeNoException();
                break;
            case 11:
                onData(BinderStub2.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 12:
                ItemsBinder itemsCallback = null;
                IBinder callableItem = data.readStrongBinder();
                // A null binder leaves the callback null; a same-process ItemsBinder is used
                // directly, and a remote one is wrapped in ItemsBinderProxy.
                if (callableItem != null) {
                    IInterface localInterface = callableItem.queryLocalInterface(StringDecoder.decode("", ""));
                    itemsCallback = (localInterface instanceof ItemsBinder) ? (ItemsBinder) localInterface : new ItemsBinderProxy(callableItem);
                }
                onPayload(itemsCallback);
                reply.writeNoException();
                break;
            case 13:
                List entryList = getEntryList();
                reply.writeNoException();
                // writeTypedList writes the element count and then each element; a null list is
                // written as a count of -1.
                reply.writeTypedList(entryList);
                break;
            case 14:
                onIntPair(ParcelUtils.createTypedList(data, IntPair.CREATOR));
                reply.writeNoException();
                break;
            case 15:
                onDestroyed();
                reply.writeNoException();
                break;
            case 16:
                com.google.android.gms.internal.ads.Ou3007oO_2 createUri = null;
                IBinder uriThreadCount = data.readStrongBinder();
                // Same pattern as case 12, with OtherCallbackProxy wrapping remote binders.
                if (uriThreadCount != null) {
                    IInterface otherLocalInterface = uriThreadCount.queryLocalInterface(StringDecoder.decode("", ""));
                    createUri = (otherLocalInterface instanceof com.google.android.gms.internal.ads.Ou3007oO_2)
                            ? (com.google.android.gms.internal.ads.Ou3007oO_2) otherLocalInterface
                            : new OtherCallbackProxy(uriThreadCount);
                }
                onLibraryResult(createUri);
                reply.writeNoException();
                break;
            default:
                // Unrecognised codes leave reply untouched.
                return false;
        }
        return true;
    }
}
