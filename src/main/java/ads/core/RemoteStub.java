/*
 * Server-side binder stub that decodes incoming transaction codes and dispatches each one to an
 * AdOverlayCallback method implemented by a subclass. asInterface gives callers the local object
 * when one is registered for the binder, and a proxy otherwise. Every handled code writes a
 * no-exception header to the reply before any result. Unknown codes return false.
 */
package ads.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.Strings;

public abstract class RemoteStub extends RemoteInterfaceStub implements AdOverlayCallback {
    public RemoteStub() {
        super(Strings.XorCodec.decode("", ""));
    }

    public static AdOverlayCallback asInterface(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
        // queryLocalInterface returns an object only when the binder is local and matches the
        // descriptor. Otherwise the calls go through an AdOverlayProxy.
        return localInterface instanceof AdOverlayCallback ? (AdOverlayCallback) localInterface : new AdOverlayProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        switch (i) {
            case 1:
                // Codes 1 and 6 read a Bundle from the request before calling back.
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
                onAdCreated(bundle);
                reply.writeNoException();
                return true;
            case 2:
                // Code 2 is acknowledged without calling any callback method.
                reply.writeNoException();
                return true;
            case 3:
                onAdLoaded();
                reply.writeNoException();
                return true;
            case 4:
                onAdStarted();
                reply.writeNoException();
                return true;
            case 5:
                onAdShown();
                reply.writeNoException();
                return true;
            case 6:
                Bundle savedBundle = (Bundle) ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
                onAdSaved(savedBundle);
                reply.writeNoException();
                // Code 6 writes the bundle back after the callback, so changes made by onAdSaved
                // reach the caller.
                ParcelUtils.writeParcelable(reply, savedBundle);
                return true;
            case 7:
                onAdResumed();
                reply.writeNoException();
                return true;
            case 8:
                onAdRewarded();
                reply.writeNoException();
                return true;
            case 9:
                onAdDestroyed();
                reply.writeNoException();
                return true;
            case 10:
                onAdPaused();
                reply.writeNoException();
                return true;
            case 11:
                boolean ready = isReady();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // The boolean is sent as an int, 1 for true and 0 for false.
                reply.writeInt(ready ? 1 : 0);
                return true;
            case 12:
                parcel.readInt();
                parcel.readInt();
                Intent intent = (Intent) ParcelUtils.createParcelable(parcel, Intent.CREATOR);
                reply.writeNoException();
                return true;
            case 13:
                // The strong binder is wrapped through CallbackBinder.WrapperFactory before it is
                // passed to the callback.
                onAdFailed(CallbackBinder.WrapperFactory.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 14:
                onAdClosed();
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
    }
}
