/*
 * Client-side binder proxy for IAdsService. Each method writes its arguments into a parcel from
 * newRequestParcel and sends it under a fixed transaction code. The codes and the argument order
 * must match what the receiving stub reads. resolveAdapter is the only method that reads a result
 * from a reply. Every other method sends through transactOneway and returns nothing.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.account.ParcelServiceHelper;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import stringtable.StringDecoder;

public final class AdServiceProxy3 extends RemoteInvoker implements IAdsService {
    public AdServiceProxy3(IBinder iBinder) {
        // The descriptor is built by the same decode call that asInterface uses at its local
        // lookup, so a local match and a remote proxy name the same interface.
        super(iBinder, StringDecoder.decode("", ""));
    }

    /** The delegate a binder stands for: the local object itself, else a proxy. */
    public static IAdsService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(StringDecoder.decode("", ""));
        // If the binder lives in this process and already implements IAdsService, it is used
        // directly with no parcel marshalling. Any other result, including null from a remote
        // binder, gets wrapped in a new proxy.
        return local instanceof IAdsService ? (IAdsService) local : new AdServiceProxy3(binder);
    }

    @Override
    public final void setAdListenerWithId(CallbackBinder callbackBinder, int i) {
        // Code 5 writes the binder before the int, and the stub must read them in that order.
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        newRequestParcel.writeInt(i);
        transactOneway(5, newRequestParcel);
    }

    @Override
    public final CallbackBinder resolveAdapter(String str) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        // Code 2 is the only two-way call here: the reply parcel returned by transact is handed to
        // readInterface to rebuild the callback binder.
        return ParcelServiceHelper.readInterface(transact(2, newRequestParcel));
    }

    @Override
    public final void registerListener(CallbackBinder callbackBinder) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        transactOneway(3, newRequestParcel);
    }

    @Override
    public final void unregisterListener(CallbackBinder callbackBinder) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        // Unregistering uses code 9 while registering uses code 3, so the two calls are told apart
        // by code alone, not by payload.
        transactOneway(9, newRequestParcel);
    }

    @Override
    public final void loadAdWithId(String str, CallbackBinder callbackBinder) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        // Code 1 writes the string before the binder, which is the reverse of the binder-then-int
        // order used by code 5.
        transactOneway(1, newRequestParcel);
    }

    @Override
    public final void reportEvent(RemoteServiceInterface2 remoteServiceInterface2) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteServiceInterface2);
        transactOneway(8, newRequestParcel);
    }

    @Override
    public final void setPreviewCallback(CallbackBinder callbackBinder) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        transactOneway(6, newRequestParcel);
    }

    @Override
    public final void setRewardListener(CallbackBinder callbackBinder) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        transactOneway(7, newRequestParcel);
    }
}
